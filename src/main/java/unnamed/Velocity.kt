package unnamed

/** A boxed packed velocity: x in the high 32 bits, y in the low 32 bits, as float bits. */
class Velocity(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is Velocity && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString(): String = "Velocity(${x(packedValue)}, ${y(packedValue)})"

    companion object {
        /** The x component. */
        @JvmStatic fun x(packed: Long): Float = Offset.x(packed)

        /** The y component. */
        @JvmStatic fun y(packed: Long): Float = Offset.y(packed)

        /** [a] minus [b], per component. */
        @JvmStatic fun minus(a: Long, b: Long): Long = Offset.minus(a, b)
    }
}
