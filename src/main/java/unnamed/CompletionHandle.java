/*
 * Lets plain Java code finish a suspended caller: complete resumes the continuation with the
 * value, and cancel cancels it with the given cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancellableContinuation;

/** Completes or cancels the cancellable continuation of a suspended caller. */
public final class CompletionHandle {
    private final CancellableContinuation<Object> continuation;

    public CompletionHandle(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    public void cancel(CancellationException cause) {
        continuation.cancel(cause);
    }

    public void complete(Object value) {
        continuation.resumeWith(value);
    }
}
