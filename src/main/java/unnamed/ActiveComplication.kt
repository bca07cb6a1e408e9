package unnamed

import android.content.ComponentName
import com.google.wear.services.complications.ActiveComplicationConfig

/** An active complication: provider component (a), instance id (b) and type (c). */
class ActiveComplication(config: ActiveComplicationConfig) {
    @JvmField val a: ComponentName? = config.componentName
    @JvmField val b: Int = config.complicationInstanceId
    @JvmField val c: Int = config.complicationType
}
