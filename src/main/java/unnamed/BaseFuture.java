package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future completed once: {@link #value} moves from null to the result (a {@link FailureValue} for
 * a failure) by compare-and-set, after which {@link #complete} wakes waiters and runs listeners.
 */
public class BaseFuture implements Future<Object> {
    /** Stored for a null result, so null still means pending. */
    private static final Object NULL_RESULT = new Object();
    private static final Object CANCELLED = new Object();

    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    volatile Object value;
    private List<Runnable> listeners = new ArrayList<>();

    /** Compare-and-set of {@link BaseFuture#value}. */
    public static final class AtomicHelper {
        private static final AtomicReferenceFieldUpdater<BaseFuture, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");

        public boolean casValue(BaseFuture future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    /** Completes with the value unless already done. */
    public boolean set(Object result) {
        if (ATOMIC_HELPER.casValue(this, null, result == null ? NULL_RESULT : result)) {
            complete(this);
            return true;
        }
        return false;
    }

    /** Wakes threads blocked in get and runs the listeners added so far. */
    public static void complete(BaseFuture future) {
        List<Runnable> pending;
        synchronized (future) {
            pending = future.listeners;
            future.listeners = null;
            future.notifyAll();
        }
        if (pending != null) {
            for (Runnable listener : pending) {
                listener.run();
            }
        }
    }

    /** Runs the listener through the executor once done (at once if already done). */
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (listeners != null) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (ATOMIC_HELPER.casValue(this, null, CANCELLED)) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value == CANCELLED;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long remaining = deadline - System.nanoTime();
                if (remaining <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, remaining);
            }
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object result = value;
        if (result == CANCELLED) {
            throw new CancellationException("Task was cancelled.");
        }
        if (result instanceof FailureValue) {
            throw new ExecutionException(((FailureValue) result).exception);
        }
        return result == NULL_RESULT ? null : result;
    }
}
