package unnamed

/** A boxed packed velocity: x in the high 32 bits, y in the low 32 bits, as float bits. */
class ol1(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is ol1 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = "Velocity(${b(a)}, ${c(a)})"

    companion object {
        /** The x component. */
        @JvmStatic fun b(packed: Long): Float = op0.x(packed)

        /** The y component. */
        @JvmStatic fun c(packed: Long): Float = op0.y(packed)

        /** [a] minus [b], per component. */
        @JvmStatic fun d(a: Long, b: Long): Long = op0.d(a, b)
    }
}
