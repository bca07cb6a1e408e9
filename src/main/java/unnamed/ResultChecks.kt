package unnamed

object ResultChecks {
    /** Rethrows the exception of a failed result; any other value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is FailureResult) throw result.exception
    }
}

/** Result checks under their short name. */
object wr0 {
    @JvmStatic
    fun C(result: Any?) = ResultChecks.throwOnFailure(result)
}
