/*
 * Message holding one horizontal alignment as its wire number in field 1: setValue stores the
 * enum's number, and getValue maps the stored int back through HorizontalAlignment.forNumber.
 */
package unnamed;

/** Horizontal alignment property: value = 1. */
public final class HorizontalAlignmentProto extends ProtoMessageBase {
    private static final HorizontalAlignmentProto DEFAULT_INSTANCE = new HorizontalAlignmentProto();

    public static HorizontalAlignmentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setValue(HorizontalAlignmentProto message, HorizontalAlignment value) {
        message.set(1, value.getNumber());
    }

    public HorizontalAlignment getValue() {
        // A stored number with no matching constant, such as 9, yields null rather than UNDEFINED.
        return HorizontalAlignment.forNumber(getInt(1));
    }
}
