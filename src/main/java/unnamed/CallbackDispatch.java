/*
 * Runnable that reports a single load outcome to every callback in the list, in list order.
 */
package unnamed;

import java.util.List;

/** Tells each callback the load state: 1 loaded, otherwise failed with the error. */
public final class CallbackDispatch implements Runnable {
    private final List<LoadCallback> callbacks;
    private final int state;
    private final Throwable error;

    public CallbackDispatch(List<LoadCallback> callbacks, int state, Throwable error) {
        this.callbacks = callbacks;
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        for (LoadCallback callback : callbacks) {
            // Any state other than 1 counts as failure, so each callback gets onFailed with the
            // one stored error.
            if (state == 1) {
                callback.onLoaded();
            } else {
                callback.onFailed(error);
            }
        }
    }
}
