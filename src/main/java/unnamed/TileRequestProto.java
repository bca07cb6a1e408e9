/*
 * Wraps a tile request message over the numbered field store of ProtoMessageBase, where field 2
 * holds a nested device-parameters message and field 4 holds the tile id. The static setters write
 * into a message that a builder is mutating. The getters read the values back. parseNestedFields
 * registers field 2 with parseNested as a DeviceParametersProto, and parseFrom turns bytes into a
 * message through parse.
 */
package unnamed;

/** A tile request: device_configuration = 2, tile_id = 4. */
public final class TileRequestProto extends ProtoMessageBase {
    private static final TileRequestProto DEFAULT_INSTANCE = new TileRequestProto();

    public static TileRequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new TileRequestBuilder(DEFAULT_INSTANCE);
    }

    public static TileRequestProto parseFrom(byte[] data) throws ProtoParseException {
        return parse(TileRequestProto.class, data);
    }

    public TileRequestBuilder toBuilder() {
        return new TileRequestBuilder(this);
    }

    @Override
    void parseNestedFields() throws ProtoParseException {
        // Only field 2 is listed because the tile id in field 4 is a plain int, not a nested
        // message.
        parseNested(2, DeviceParametersProto.class);
    }

    public static void setDeviceConfiguration(TileRequestProto message, DeviceParametersProto parameters) {
        message.set(2, parameters);
    }

    public static void setTileId(TileRequestProto message, int tileId) {
        message.set(4, tileId);
    }

    public boolean hasDeviceConfiguration() {
        return has(2);
    }

    public DeviceParametersProto getDeviceConfiguration() {
        // The second argument is the fallback that getMessage uses when field 2 is unset, so call
        // hasDeviceConfiguration to tell an absent configuration from an empty one.
        return getMessage(2, DeviceParametersProto.getDefaultInstance());
    }

    public int getTileId() {
        return getInt(4);
    }
}
