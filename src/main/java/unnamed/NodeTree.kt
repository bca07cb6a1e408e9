package unnamed

/** Node tree helpers. */
object NodeTree {
    /** The nearest nested scroll ancestor of [node], or null. */
    @JvmStatic fun nestedScrollParent(node: NestedScrollNode): Any? = node.parent
}
