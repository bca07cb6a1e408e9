/*
 * Message type for a colour, storing one ARGB int in field 1 with fixed32 encoding.
 */
package unnamed;

/** A colour: argb = 1 (fixed32). */
public final class ColorProp extends ProtoMessageBase {
    private static final ColorProp DEFAULT_INSTANCE = new ColorProp();

    public static ColorProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setArgb(ColorProp message, int argb) {
        // Wrapping the value in Fixed32 marks the field as fixed32, matching getFixed32 in
        // getArgb.
        message.set(1, new ProtoWire.Fixed32(argb));
    }

    public int getArgb() {
        return getFixed32(1);
    }
}
