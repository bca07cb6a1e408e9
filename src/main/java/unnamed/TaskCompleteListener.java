package unnamed;

/** Told when a {@link PendingTask} completes. */
public interface TaskCompleteListener {
    void onFutureResolved(PendingTask task);
}
