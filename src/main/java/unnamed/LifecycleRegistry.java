package unnamed;

import android.os.Looper;

/**
 * Holds the current lifecycle state of one owner. The owner is held weakly so the registry does not
 * keep a finished activity alive.
 */
public final class LifecycleRegistry {
    private final WeakObjectRef owner;
    private final boolean enforceMainThread;
    /** The current state; starts at INITIALIZED. */
    public LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner, boolean enforceMainThread) {
        this.owner = new WeakObjectRef(owner);
        this.enforceMainThread = enforceMainThread;
    }

    /** Throws when main-thread checks are on and this is not the main thread. */
    public void enforceMainThreadIfNeeded(String methodName) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    /** Moves to the given state; a component never created cannot be destroyed. */
    public void moveToState(LifecycleState next) {
        LifecycleState current = this.state;
        if (current == next) {
            return;
        }
        if (current == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next
                    + ", but was " + current + " in component " + owner.get());
        }
        this.state = next;
    }
}
