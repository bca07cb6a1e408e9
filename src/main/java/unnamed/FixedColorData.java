package unnamed;

/** The value of a {@link FixedColorProto} held in app state. */
public final class FixedColorData {
    public final FixedColorProto proto;

    public FixedColorData(FixedColorProto proto) {
        this.proto = proto;
    }

    @Override
    public String toString() {
        return "FixedColor{argb=" + proto.getValue() + "}";
    }
}
