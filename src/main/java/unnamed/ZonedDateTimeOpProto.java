/*
 * Read-only accessors for a zoned date-time message. Field 1 is a nested dynamic instant, returned
 * as its default instance when unset, so hasInstant tells absent from default. Field 2 is the zone
 * id string.
 */
package unnamed;

/** A zoned date-time operation: instant = 1, zone_id = 2. */
public final class ZonedDateTimeOpProto extends ProtoMessageBase {
    private static final ZonedDateTimeOpProto DEFAULT_INSTANCE = new ZonedDateTimeOpProto();

    public static ZonedDateTimeOpProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public boolean hasInstant() {
        return has(1);
    }

    public DynamicInstantProto getInstant() {
        return getMessage(1, DynamicInstantProto.getDefaultInstance());
    }

    public String getZoneId() {
        return getString(2);
    }
}
