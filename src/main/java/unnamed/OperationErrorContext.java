package unnamed;

/** Context reported with an error raised while applying a change. */
public interface OperationErrorContext {
}
