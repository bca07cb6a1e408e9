package unnamed

object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

object jd {
    @JvmStatic
    fun q(message: String): Nothing = Errors.illegalState(message)
}
