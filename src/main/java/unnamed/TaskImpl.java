/*
 * A task completed once. setResult and setException both go through finish, which records the
 * outcome under the lock and then calls the listeners registered so far. Listeners added after
 * completion are called right away.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A {@link PendingTask} completed once with a result or an exception; listeners run on completion. */
public class TaskImpl extends PendingTask {
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception exception;
    private final List<TaskCompleteListener> listeners = new ArrayList<>();

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        synchronized (lock) {
            // A second completion throws, so result and exception can only be set once.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
        }
        for (TaskCompleteListener listener : listeners) {
            listener.onFutureResolved(this);
        }
    }

    public void addOnCompleteListener(TaskCompleteListener listener) {
        boolean done;
        synchronized (lock) {
            // Reading complete and adding the listener under one lock means each listener is
            // either queued or called now, never both.
            done = complete;
            if (!done) {
                listeners.add(listener);
            }
        }
        if (done) {
            listener.onFutureResolved(this);
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                // A failed task wraps its exception in an IllegalStateException instead of
                // returning a result.
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }
}
