package unnamed;

/** A future settable from outside; a completer keeps one as its cancellation floor. */
public final class CancellationFuture extends BaseFuture {
}
