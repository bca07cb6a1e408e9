/*
 * Holds a tile's resources, of which only field 1, a string version, is accessed here. The shared
 * default instance seeds newBuilder, and parsing and field access go through the ProtoMessageBase
 * helpers.
 */
package unnamed;

/** Resources of a tile: version = 1 (no images here). */
public final class ResourcesProto extends ProtoMessageBase {
    private static final ResourcesProto DEFAULT_INSTANCE = new ResourcesProto();

    public static ResourcesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static ResourcesProto parseFrom(byte[] data) throws ProtoParseException {
        return parse(ResourcesProto.class, data);
    }

    public static void setVersion(ResourcesProto message, String version) {
        message.set(1, version);
    }

    public String getVersion() {
        return getString(1);
    }
}
