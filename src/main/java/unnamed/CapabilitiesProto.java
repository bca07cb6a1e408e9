/*
 * Message type for renderer capabilities, holding a single long, the minimum freshness limit in
 * milliseconds, in field 1, read through getLong.
 */
package unnamed;

/** Renderer capabilities: minimum_freshness_limit_millis = 1. */
public final class CapabilitiesProto extends ProtoMessageBase {
    private static final CapabilitiesProto DEFAULT_INSTANCE = new CapabilitiesProto();

    public static CapabilitiesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public long getMinimumFreshnessLimitMillis() {
        return getLong(1);
    }
}
