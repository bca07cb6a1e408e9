package unnamed

/** A complication to fill: its instance id and type. */
class ComplicationInstance(@JvmField val id: Int, @JvmField val type: Int) {
    override fun equals(other: Any?): Boolean = other is ComplicationInstance && other.id == id && other.type == type
    override fun hashCode(): Int = id * 31 + type
    override fun toString(): String = "ComplicationInstance(id=$id, type=$type)"
}
