package unnamed;

/** Kotlin's suspension marker, under the name the fling code reads it. */
public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;

    private CoroutineState() {}
}
