/*
 * Message whose field 2 holds a SpacerDimensionProto, set through the static setter on an existing
 * message.
 */
package unnamed;

/** A spacer: height = 2. */
public final class SpacerProto extends ProtoMessageBase {
    private static final SpacerProto DEFAULT_INSTANCE = new SpacerProto();

    public static SpacerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setHeight(SpacerProto message, SpacerDimensionProto height) {
        message.set(2, height);
    }

    public SpacerDimensionProto getHeight() {
        // Passes the dimension message's default instance to getMessage as the fallback.
        return getMessage(2, SpacerDimensionProto.getDefaultInstance());
    }
}
