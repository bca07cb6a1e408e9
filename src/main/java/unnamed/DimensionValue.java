package unnamed;

/** A dimension in dp, the {@link DpProp} message under the name the layout wrappers use. */
public final class DimensionValue extends DpProp {
    private static final DimensionValue DEFAULT_INSTANCE = new DimensionValue();

    static {
        ProtoMessageBase.registerDefaultInstance(DimensionValue.class, DEFAULT_INSTANCE);
    }

    public static DimensionValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }
}
