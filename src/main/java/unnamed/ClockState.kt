package unnamed

/** A displayed clock: the time last read from its source and that time formatted for display. */
class ClockState {
    @JvmField var timeMillis: Long = 0L
    @JvmField var text: String? = null
}
