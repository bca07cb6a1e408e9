/*
 * A process-wide singleton that tracks a load state under a read/write lock. finish records the
 * end state, takes a snapshot of the queued callbacks and clears the queue under the write lock.
 * It then posts a single CallbackDispatch to the main looper with that snapshot, the state and the
 * error.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** A process-wide loader; state 0 loading, 1 loaded, 2 failed. Callbacks run on the main thread. */
public final class AsyncLoader {
    private static AsyncLoader instance;

    public final ReadWriteLock initLock = new ReentrantReadWriteLock();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List<LoadCallback> callbacks = new ArrayList<>();
    public int loadState;

    /**
     * Lazy creation is synchronized on the class, so concurrent first calls still get one shared
     * instance.
     */
    public static synchronized AsyncLoader get() {
        if (instance == null) {
            instance = new AsyncLoader();
        }
        return instance;
    }

    public int getLoadState() {
        // The read lock lets many readers run at once but waits while finish holds the write lock,
        // so a reader never sees a state change in progress.
        initLock.readLock().lock();
        try {
            return loadState;
        } finally {
            initLock.readLock().unlock();
        }
    }

    /** Ends loading (state 1 or 2) and posts the queued callbacks. */
    public void finish(int state, Throwable error) {
        List<LoadCallback> queued;
        initLock.writeLock().lock();
        try {
            loadState = state;
            // The queue is copied and cleared under the write lock. Callbacks added after the
            // clear are left for a later finish.
            queued = new ArrayList<>(callbacks);
            callbacks.clear();
        } finally {
            initLock.writeLock().unlock();
        }
        // The post happens after the lock is released, so the callbacks later run on the main
        // thread without holding initLock.
        mainHandler.post(new CallbackDispatch(Collections.unmodifiableList(queued), state, error));
    }
}
