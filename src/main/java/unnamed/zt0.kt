package unnamed

/** A pair of values: d first, e second. */
class zt0(@JvmField val d: Any?, @JvmField val e: Any?) {
    override fun equals(other: Any?): Boolean = other is zt0 && other.d == d && other.e == e
    override fun hashCode(): Int = (d?.hashCode() ?: 0) * 31 + (e?.hashCode() ?: 0)
    override fun toString(): String = "($d, $e)"
}
