package unnamed

/**
 * Maps between packed 2D offsets and the one axis a scrollable moves along. An offset is a long
 * with the x float bits in the high 32 bits and the y float bits in the low 32 bits; velocities
 * are packed the same way.
 */
class ScrollLogic(@JvmField val horizontal: Boolean, @JvmField val reverseDirection: Boolean) {
    /** The component of [offset] along the scroll axis. */
    fun axisValue(offset: Long): Float = if (horizontal) x(offset) else y(offset)

    /** The component of a packed [velocity] (or offset) along the scroll axis. */
    fun toAxisFloat(velocity: Long): Float = axisValue(velocity)

    /** [amount] as an offset along the scroll axis, zero on the other axis. */
    fun toOffset(amount: Float): Long = if (horizontal) pack(amount, 0f) else pack(0f, amount)

    /** [offset] negated when the direction is reversed. */
    fun reverseOffset(offset: Long): Long = if (reverseDirection) pack(-x(offset), -y(offset)) else offset

    /** [amount] negated when the direction is reversed. */
    fun reverseAmount(amount: Float): Float = if (reverseDirection) -amount else amount

    private fun x(offset: Long) = Float.fromBits((offset shr 32).toInt())
    private fun y(offset: Long) = Float.fromBits((offset and 0xffffffffL).toInt())
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
