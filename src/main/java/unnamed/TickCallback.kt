package unnamed

import android.text.format.DateFormat

/**
 * Runs on each clock broadcast: reads the time from [source] into [state] and formats it with
 * the [format] pattern (DateFormat), then runs the state's onChange. [caseId] is kept from its caller.
 */
class TickCallback(
    @JvmField val state: ClockState?,
    @JvmField val source: ClockCallback?,
    @JvmField val format: String?,
    @JvmField val caseId: Int
) : () -> Unit {
    override fun invoke() {
        val state = state ?: return
        val time = source?.invoke() ?: System.currentTimeMillis()
        state.timeMillis = time
        state.text = if (format != null) DateFormat.format(format, time).toString() else null
        state.onChange?.run()
    }
}
