/*
 * Carries a constant colour as a 32-bit int in field 1, set through the static setValue and read
 * back by getValue.
 */
package unnamed;

/** A fixed colour: argb = 1 (fixed32). */
public final class FixedColorProto extends ProtoMessageBase {
    private static final FixedColorProto DEFAULT_INSTANCE = new FixedColorProto();

    public static FixedColorProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /**
     * Wrapping the int in ProtoWire.Fixed32 marks the field for the fixed 32-bit form that
     * getFixed32 reads back.
     */
    public static void setValue(FixedColorProto message, int value) {
        message.set(1, new ProtoWire.Fixed32(value));
    }

    public int getValue() {
        return getFixed32(1);
    }
}
