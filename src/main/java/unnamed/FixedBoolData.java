package unnamed;

/** The value of a {@link FixedBoolProto} held in app state. */
public final class FixedBoolData {
    public final FixedBoolProto proto;

    public FixedBoolData(FixedBoolProto proto) {
        this.proto = proto;
    }

    @Override
    public String toString() {
        return "FixedBool{value=" + proto.getValue() + "}";
    }
}
