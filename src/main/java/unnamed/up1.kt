package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor

/** Continuation interception and the default context-element operations. */
object up1 {
    /** [continuation] as wrapped by the interceptor of its context, if there is one. */
    @JvmStatic
    fun M(continuation: Continuation<Any?>): Continuation<Any?> =
        continuation.context[ContinuationInterceptor]?.interceptContinuation(continuation) ?: continuation

    /** The element itself when its key is [key], else null. */
    @JvmStatic
    fun F(element: el, key: fl): el? = if (element.getKey() == key) element else null

    /** Empty when the element's key is [key], else the element itself. */
    @JvmStatic
    fun Q(element: el, key: fl): gl = if (element.getKey() == key) gl.Empty else element

    /** [element] followed by [context], with context's element of the same key replacing it. */
    @JvmStatic
    fun U(element: el, context: gl): gl {
        if (context === gl.Empty) return element
        return context.q(object : Function2<Any?, Any?, Any?> {
            override fun invoke(scope: Any?, completion: Any?): Any? {
                val accumulated = scope as gl
                val next = completion as el
                val rest = accumulated.u(next.getKey())
                return if (rest === gl.Empty) next else gl.Combined(rest, next)
            }
        }, element) as gl
    }
}
