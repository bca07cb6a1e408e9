package unnamed

/** Kotlin's suspension marker, returned by a call that suspended. */
object SuspendState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = SuspendState.COROUTINE_SUSPENDED
}

object ql {
    @JvmField
    val COROUTINE_SUSPENDED: Any = SuspendState.COROUTINE_SUSPENDED
}
