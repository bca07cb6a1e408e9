/*
 * A resources request with a version, repeated resource ids, a device configuration and a tile id.
 * Static setters write fields by number, typed getters read them back, and parseNestedFields names
 * field 3 as a nested DeviceParametersProto.
 */
package unnamed;

import java.util.List;

/** A resources request: version = 1, repeated resource_ids = 2, device_configuration = 3, tile_id = 4. */
public final class ResourcesRequestProto extends ProtoMessageBase {
    private static final ResourcesRequestProto DEFAULT_INSTANCE = new ResourcesRequestProto();

    public static ResourcesRequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        // Unlike ResourcesProto, this returns the typed ResourcesRequestBuilder.
        return new ResourcesRequestBuilder(DEFAULT_INSTANCE);
    }

    public static ResourcesRequestProto parseFrom(byte[] data) throws ProtoParseException {
        return parse(ResourcesRequestProto.class, data);
    }

    public ResourcesRequestBuilder toBuilder() {
        return new ResourcesRequestBuilder(this);
    }

    @Override
    void parseNestedFields() throws ProtoParseException {
        parseNested(3, DeviceParametersProto.class);
    }

    public static void setVersion(ResourcesRequestProto message, String version) {
        message.set(1, version);
    }

    public static void setDeviceConfiguration(ResourcesRequestProto message, DeviceParametersProto parameters) {
        message.set(3, parameters);
    }

    public static void setTileId(ResourcesRequestProto message, int tileId) {
        message.set(4, tileId);
    }

    public String getVersion() {
        return getString(1);
    }

    public List<String> getResourceIdsList() {
        // The repeated field 2 has no setter here.
        return getStringList(2);
    }

    public boolean hasDeviceConfiguration() {
        return has(3);
    }

    public DeviceParametersProto getDeviceConfiguration() {
        // The default DeviceParametersProto is passed as the fallback, so use
        // hasDeviceConfiguration to tell an absent field from an empty one.
        return getMessage(3, DeviceParametersProto.getDefaultInstance());
    }

    public int getTileId() {
        return getInt(4);
    }
}
