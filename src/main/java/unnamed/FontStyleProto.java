/*
 * Groups a font size (field 1), colour (field 4) and weight (field 5), each held as a nested
 * message. Static setters write them into a given mutable message, and getters read them back.
 */
package unnamed;

/** A font style: size = 1, color = 4, weight = 5. */
public final class FontStyleProto extends ProtoMessageBase {
    private static final FontStyleProto DEFAULT_INSTANCE = new FontStyleProto();

    public static FontStyleProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setSize(FontStyleProto message, SpPropProto size) {
        message.set(1, size);
    }

    public static void setColor(FontStyleProto message, ColorProp color) {
        message.set(4, color);
    }

    public static void setWeight(FontStyleProto message, FontWeightPropProto weight) {
        message.set(5, weight);
    }

    /**
     * Each getter passes its nested type's shared default instance to getMessage for the case
     * where the field is unset; this class has no has methods to tell that case apart.
     */
    public SpPropProto getSize() {
        return getMessage(1, SpPropProto.getDefaultInstance());
    }

    public ColorProp getColor() {
        return getMessage(4, ColorProp.getDefaultInstance());
    }

    public FontWeightPropProto getWeight() {
        return getMessage(5, FontWeightPropProto.getDefaultInstance());
    }
}
