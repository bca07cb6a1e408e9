/*
 * Dynamic zoned date-time message with a single operation in field 1. hasOperation reports whether
 * it is present, and getOperation reads it with the ZonedDateTimeOpProto default as the fallback.
 */
package unnamed;

/** A dynamic zoned date-time: operation = 1. */
public final class DynamicZonedDateTimeProto extends ProtoMessageBase {
    private static final DynamicZonedDateTimeProto DEFAULT_INSTANCE = new DynamicZonedDateTimeProto();

    public static DynamicZonedDateTimeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public boolean hasOperation() {
        return has(1);
    }

    public ZonedDateTimeOpProto getOperation() {
        return getMessage(1, ZonedDateTimeOpProto.getDefaultInstance());
    }
}
