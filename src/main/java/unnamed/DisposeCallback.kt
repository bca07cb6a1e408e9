package unnamed

import android.content.Context

/** Unregisters [receiver] from [context] if it is registered. [caseId] is kept from its caller. */
class DisposeCallback(
    @JvmField val caseId: Int,
    @JvmField val receiver: TimeChangeReceiver,
    @JvmField val context: Context
) : () -> Unit {
    override fun invoke() {
        if (receiver.registered) {
            context.unregisterReceiver(receiver)
            receiver.registered = false
        }
    }
}
