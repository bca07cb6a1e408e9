package unnamed

/** A context of keyed elements: get (m), fold (q), minusKey (u) and plus (j). */
interface gl {
    fun m(key: fl): el?
    fun q(operation: Function2<Any?, Any?, Any?>, initial: Any?): Any?
    fun u(key: fl): gl
    fun j(context: gl): gl

    /** The context without elements. */
    object Empty : gl {
        override fun m(key: fl): el? = null
        override fun q(operation: Function2<Any?, Any?, Any?>, initial: Any?): Any? = initial
        override fun u(key: fl): gl = this
        override fun j(context: gl): gl = context
    }

    /** [left] followed by [element]. */
    class Combined(@JvmField val left: gl, @JvmField val element: el) : gl {
        override fun m(key: fl): el? = element.m(key) ?: left.m(key)
        override fun q(operation: Function2<Any?, Any?, Any?>, initial: Any?): Any? = operation.invoke(left.q(operation, initial), element)
        override fun u(key: fl): gl {
            if (element.m(key) != null) return left
            val rest = left.u(key)
            return if (rest === left) this else if (rest === Empty) element else Combined(rest, element)
        }
        override fun j(context: gl): gl = if (context === Empty) this else context.q(object : Function2<Any?, Any?, Any?> {
            override fun invoke(scope: Any?, completion: Any?): Any? {
                val next = completion as el
                val rest = (scope as gl).u(next.getKey())
                return if (rest === Empty) next else Combined(rest, next)
            }
        }, this) as gl
    }
}
