package unnamed;

/** Completes a {@link CompleterFuture} from the code that produces its value. */
public final class FutureCompleter {
    /** Identifies who created the future (a resolver class), then holds the result of set. */
    public Object tag;
    public CompleterFuture future;
    public CancellationFuture cancellationFloor;

    /** Sets the future's value; false when it is gone or already done. */
    public boolean set(Object value) {
        CompleterFuture target = future;
        boolean wasSet = target != null && target.delegate.set(value);
        if (wasSet) {
            clear();
        }
        return wasSet;
    }

    void clear() {
        future = null;
        cancellationFloor = null;
    }
}
