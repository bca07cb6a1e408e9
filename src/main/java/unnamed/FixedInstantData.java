package unnamed;

/** The value of a {@link FixedInstantProto} held in app state. */
public final class FixedInstantData {
    public final FixedInstantProto proto;

    public FixedInstantData(FixedInstantProto proto) {
        this.proto = proto;
    }

    @Override
    public String toString() {
        return "FixedInstant{epochSeconds=" + proto.getValue() + "}";
    }
}
