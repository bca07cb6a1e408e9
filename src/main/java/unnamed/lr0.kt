package unnamed

/** Node tree helpers. */
object lr0 {
    /** The nearest nested scroll ancestor of [node], or null. */
    @JvmStatic fun w(node: ho0): Any? = node.parent
}
