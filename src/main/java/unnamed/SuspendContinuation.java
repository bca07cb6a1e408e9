package unnamed;

/** A continuation passed from Java to a suspending call. */
public interface SuspendContinuation extends kotlin.coroutines.Continuation<Object> {}
