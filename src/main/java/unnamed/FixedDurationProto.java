/*
 * Carries a constant duration as a long in field 1, set through the static setValue and read back
 * with getLong.
 */
package unnamed;

/** A fixed duration: seconds = 1 (int64). */
public final class FixedDurationProto extends ProtoMessageBase {
    private static final FixedDurationProto DEFAULT_INSTANCE = new FixedDurationProto();

    public static FixedDurationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /**
     * The whole 64-bit value is stored as passed; no unit conversion happens here.
     */
    public static void setValue(FixedDurationProto message, long value) {
        message.set(1, value);
    }

    public long getValue() {
        return getLong(1);
    }
}
