/*
 * Message carrying a DpProp in field 1, written by the static setter and read by the getter.
 */
package unnamed;

/** A spacer dimension: linear_dimension = 1. */
public final class SpacerDimensionProto extends ProtoMessageBase {
    private static final SpacerDimensionProto DEFAULT_INSTANCE = new SpacerDimensionProto();

    public static SpacerDimensionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setLinearDimension(SpacerDimensionProto message, DpProp dimension) {
        message.set(1, dimension);
    }

    public DpProp getLinearDimension() {
        // The DpProp default instance is passed to getMessage as the fallback for this lookup.
        return getMessage(1, DpProp.getDefaultInstance());
    }
}
