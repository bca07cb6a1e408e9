package unnamed;

/** A result that arrives later: success with a result, or failure. */
public abstract class PendingTask {
    public abstract boolean isSuccessful();

    public abstract Object getResult();
}
