package unnamed

/** Failed runtime checks. */
object Checks {
    /** Fails a runtime check: the state it guards is broken. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** Fails a state check. */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** Fails an argument check. */
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** Fails when complication data of [actual] type answers a request for [expected]. */
    @JvmStatic
    fun typeMismatch(expected: Any?, actual: Any?): Nothing =
        throw IllegalArgumentException("Complication data should match the requested type. Expected $expected got $actual.")
}
