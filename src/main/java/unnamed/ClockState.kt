package unnamed

/** A displayed clock: the time last read from its source and that time formatted for display. */
class ClockState {
    @JvmField var timeMillis: Long = 0L
    @JvmField var text: String? = null
    /** Run after each update, so that a view can show the new text. */
    @JvmField var onChange: Runnable? = null
}
