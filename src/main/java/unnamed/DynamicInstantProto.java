/*
 * Dynamic instant message holding a fixed long in field 1, which DynamicValues prints as epoch
 * seconds.
 */
package unnamed;

/** A dynamic instant: fixed epoch seconds = 1. */
public final class DynamicInstantProto extends ProtoMessageBase {
    private static final DynamicInstantProto DEFAULT_INSTANCE = new DynamicInstantProto();

    public static DynamicInstantProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public long getFixed() {
        return getLong(1);
    }
}
