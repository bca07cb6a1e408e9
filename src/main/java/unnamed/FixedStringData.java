package unnamed;

/** The value of a {@link FixedStringProto} held in app state. The second argument is unused. */
public final class FixedStringData {
    public final FixedStringProto proto;

    public FixedStringData(FixedStringProto proto, Object unused) {
        this.proto = proto;
    }

    @Override
    public String toString() {
        return "FixedString{value=" + proto.getValue() + "}";
    }
}
