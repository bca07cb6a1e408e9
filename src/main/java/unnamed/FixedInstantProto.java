/*
 * Carries a constant instant as a long count in field 1. The static setValue writes it into a
 * mutable message, and getValue reads it back unchanged.
 */
package unnamed;

/** A fixed instant: epoch_seconds = 1 (int64). */
public final class FixedInstantProto extends ProtoMessageBase {
    private static final FixedInstantProto DEFAULT_INSTANCE = new FixedInstantProto();

    public static FixedInstantProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setValue(FixedInstantProto message, long value) {
        message.set(1, value);
    }

    public long getValue() {
        return getLong(1);
    }
}
