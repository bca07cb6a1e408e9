package unnamed

import android.content.ComponentName
import com.google.wear.services.complications.ActiveComplicationConfig

/** An active complication: its provider component, instance id and type. */
class ActiveComplication(config: ActiveComplicationConfig) {
    @JvmField val componentName: ComponentName? = config.componentName
    @JvmField val instanceId: Int = config.complicationInstanceId
    @JvmField val type: Int = config.complicationType
}
