package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A screen's clock, kept by case 2 of [MultiStateCoroutine] in a flow of the clock broadcasts. */
object ClockTicks {
    /**
     * Registers for the clock broadcasts at once; each one updates [state] with the time formatted
     * by [format]. Cancelling the job unregisters.
     */
    @JvmStatic
    fun start(context: Context, state: ClockState, format: String): Job =
        CoroutineScope(Dispatchers.Unconfined).launch {
            callbackFlow<Any?> {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    MultiStateCoroutine(context, state, null, format, null).apply(this, continuation)
                }
            }.collect {}
        }
}
