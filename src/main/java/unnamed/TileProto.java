/*
 * Message for a tile, with a resources version string in field 1 and a timeline message in field
 * 2. Static setters and getters work over the base class's field storage.
 */
package unnamed;

/** A tile: resources_version = 1, tile_timeline = 2. */
public final class TileProto extends ProtoMessageBase {
    private static final TileProto DEFAULT_INSTANCE = new TileProto();

    public static TileProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /**
     * Decodes bytes into a tile through the base class's parse and passes any ProtoParseException
     * on to the caller.
     */
    public static TileProto parseFrom(byte[] data) throws ProtoParseException {
        return parse(TileProto.class, data);
    }

    public static void setResourcesVersion(TileProto message, String version) {
        message.set(1, version);
    }

    public static void setTileTimeline(TileProto message, TimelineProto timeline) {
        message.set(2, timeline);
    }

    public String getResourcesVersion() {
        return getString(1);
    }

    public TimelineProto getTileTimeline() {
        return getMessage(2, TimelineProto.getDefaultInstance());
    }
}
