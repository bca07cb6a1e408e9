package unnamed;

/** The value of a {@link FixedDurationProto} held in app state. */
public final class FixedDurationData {
    public final FixedDurationProto proto;

    public FixedDurationData(FixedDurationProto proto) {
        this.proto = proto;
    }

    @Override
    public String toString() {
        return "FixedDuration{seconds=" + proto.getValue() + "}";
    }
}
