package unnamed;

/** State of a type-12 {@link ProtoWrapper}: the value shown in place of one not yet known. */
public final class PlaceholderState {
    public Object value;
}
