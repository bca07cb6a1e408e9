package unnamed;

/** Kotlin's suspension marker for Java callers. */
public final class CoroutineMarkers {
    public static final Object COROUTINE_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;

    private CoroutineMarkers() {}
}
