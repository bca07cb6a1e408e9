/*
 * Stores a font weight as a plain int in field 1, with NORMAL as 400 and BOLD as 700.
 */
package unnamed;

/** A font weight: value = 1 (400 normal, 700 bold). */
public final class FontWeightPropProto extends ProtoMessageBase {
    private static final FontWeightPropProto DEFAULT_INSTANCE = new FontWeightPropProto();

    public static FontWeightPropProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static final int NORMAL = 400;
    public static final int BOLD = 700;

    /**
     * Any int is written as passed; nothing limits it to NORMAL or BOLD, so a weight such as 500
     * goes through unchanged.
     */
    public static void setValue(FontWeightPropProto message, int weight) {
        message.set(1, weight);
    }

    public int getValue() {
        return getInt(1);
    }
}
