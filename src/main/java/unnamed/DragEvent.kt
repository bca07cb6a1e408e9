package unnamed

/**
 * One drag step: [delta] is a packed offset (see [ScrollLogic]) observed at [uptime] millis.
 * A final event ends the drag.
 */
class DragEvent(@JvmField val delta: Long, @JvmField val uptime: Long, @JvmField val isFinal: Boolean) {
    /** This step merged with a later one: deltas summed, time and finality from [other]. */
    fun plus(other: DragEvent): DragEvent {
        val x = Float.fromBits((delta shr 32).toInt()) + Float.fromBits((other.delta shr 32).toInt())
        val y = Float.fromBits((delta and 0xffffffffL).toInt()) + Float.fromBits((other.delta and 0xffffffffL).toInt())
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        return DragEvent(packed, other.uptime, other.isFinal)
    }
}
