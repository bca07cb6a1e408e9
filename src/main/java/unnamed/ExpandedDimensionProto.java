package unnamed;

/** Fills the parent; has no fields set here (layout_weight = 1 is left out). */
public final class ExpandedDimensionProto extends ProtoMessageBase {
    private static final ExpandedDimensionProto DEFAULT_INSTANCE = new ExpandedDimensionProto();

    public static ExpandedDimensionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }
}
