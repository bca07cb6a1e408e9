package unnamed;

/** A lookup that supports no class; {@link #kind} tells such placeholder lookups apart. */
public final class SizedElementSpec implements ElementSpec {
    public final int kind;

    public SizedElementSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class messageType) {
        return false;
    }

    @Override
    public MessageFactory getMessageFactory(Class messageType) {
        throw new IllegalStateException("This should never be called.");
    }
}
