package unnamed

/** A complication to fill: instance id (a) and type (b). */
class ph(@JvmField val a: Int, @JvmField val b: Int) {
    override fun equals(other: Any?): Boolean = other is ph && other.a == a && other.b == b
    override fun hashCode(): Int = a * 31 + b
    override fun toString(): String = "ph(id=$a, type=$b)"
}
