package unnamed;

/** The value of a {@link FixedInt32Proto} held in app state. */
public final class FixedInt32Data {
    public final FixedInt32Proto proto;

    public FixedInt32Data(FixedInt32Proto proto) {
        this.proto = proto;
    }

    @Override
    public String toString() {
        return "FixedInt32{value=" + proto.getValue() + "}";
    }
}
