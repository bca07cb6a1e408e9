package unnamed

/** A complication to fill: instance id (a) and type (b). */
class ComplicationInstance(@JvmField val a: Int, @JvmField val b: Int) {
    override fun equals(other: Any?): Boolean = other is ComplicationInstance && other.a == a && other.b == b
    override fun hashCode(): Int = a * 31 + b
    override fun toString(): String = "ComplicationInstance(id=$a, type=$b)"
}
