/*
 * Always throws IllegalStateException; its Nothing type marks calls as never returning.
 */
package unnamed

object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
