package unnamed

/** A boxed packed velocity: x in the high 32 bits, y in the low 32 bits, as float bits. */
class Velocity(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is Velocity && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = "Velocity(${b(a)}, ${c(a)})"

    companion object {
        /** The x component. */
        @JvmStatic fun b(packed: Long): Float = Offset.x(packed)

        /** The y component. */
        @JvmStatic fun c(packed: Long): Float = Offset.y(packed)

        /** [a] minus [b], per component. */
        @JvmStatic fun d(a: Long, b: Long): Long = Offset.d(a, b)
    }
}
