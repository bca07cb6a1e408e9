package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives the time tick, time set and time zone broadcasts and runs [onTimeChanged]. */
class TimeChangeReceiver(@JvmField val onTimeChanged: () -> Unit) : BroadcastReceiver() {
    /** Whether the receiver is currently registered with a context. */
    @JvmField var registered = false

    override fun onReceive(context: Context?, intent: Intent?) {
        onTimeChanged()
    }
}
