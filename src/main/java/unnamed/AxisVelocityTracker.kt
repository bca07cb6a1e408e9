package unnamed

/** Keeps the latest samples of one axis' position over time, for a velocity estimate. */
class AxisVelocityTracker {
    private val times = LongArray(HISTORY)
    private val values = FloatArray(HISTORY)
    private var index = -1
    private var count = 0

    /** Records [dataPoint] at [timeMillis]; older samples past the history size are dropped. */
    fun addDataPoint(timeMillis: Long, dataPoint: Float) {
        index = (index + 1) % HISTORY
        times[index] = timeMillis
        values[index] = dataPoint
        if (count < HISTORY) count++
    }

    private companion object {
        const val HISTORY = 20
    }
}
