package unnamed;

/** The value of a {@link FixedFloatProto} held in app state. The second argument is unused. */
public final class FixedFloatData {
    public final FixedFloatProto proto;

    public FixedFloatData(FixedFloatProto proto, Object unused) {
        this.proto = proto;
    }

    @Override
    public String toString() {
        return "FixedFloat{value=" + proto.getValue() + "}";
    }
}
