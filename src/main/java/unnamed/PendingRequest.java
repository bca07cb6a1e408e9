package unnamed;

/** A request waiting in a type-11 {@link ProtoWrapper}; {@link #completer} resumes its caller. */
public final class PendingRequest {
    public final CompletionHandle completer;

    public PendingRequest(CompletionHandle completer) {
        this.completer = completer;
    }
}
