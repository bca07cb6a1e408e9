/*
 * Wraps a BaseFuture as a Future and links it back to the FutureCompleter that created it. Every
 * query and get is forwarded to the delegate. Only cancel adds a step: once the delegate accepts
 * the cancellation, it tells the completer to clear its pending state.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** The future handed out for a {@link FutureCompleter}; its value lives in {@link #delegate}. */
public final class CompleterFuture implements Future<Object> {
    public final BaseFuture delegate = new BaseFuture();
    /**
     * Held weakly so this future does not keep the completer reachable; once the completer is
     * collected, cancel skips the clear step.
     */
    final WeakReference<FutureCompleter> completerRef;

    public CompleterFuture(FutureCompleter completer) {
        this.completerRef = new WeakReference<>(completer);
    }

    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    /** Cancelling also drops the completer's pending state. */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        FutureCompleter completer = completerRef.get();
        // clear runs only when the delegate reports that it actually cancelled, so cancelling a
        // future that is already done leaves the completer alone.
        if (cancelled && completer != null) {
            completer.clear();
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
