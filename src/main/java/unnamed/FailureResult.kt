package unnamed

/** A failed result handed to invokeSuspend in place of a value. */
class FailureResult(@JvmField val exception: Throwable)
