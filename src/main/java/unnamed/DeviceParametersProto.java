/*
 * Device parameters message that exposes only the renderer schema version in field 7. newBuilder
 * starts from the empty default and toBuilder starts from this message; both return a
 * DeviceParametersBuilder.
 */
package unnamed;

/** Device parameters of a request; only renderer_schema_version = 7 is read or written here. */
public final class DeviceParametersProto extends ProtoMessageBase {
    private static final DeviceParametersProto DEFAULT_INSTANCE = new DeviceParametersProto();

    public static DeviceParametersProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new DeviceParametersBuilder(DEFAULT_INSTANCE);
    }

    public DeviceParametersBuilder toBuilder() {
        return new DeviceParametersBuilder(this);
    }

    @Override
    void parseNestedFields() throws ProtoParseException {
        // Field 7 is the one field registered for nested parsing, as VersionInfo, which is the
        // same type getRendererSchemaVersion reads it as.
        parseNested(7, VersionInfo.class);
    }

    public static void setRendererSchemaVersion(DeviceParametersProto message, VersionInfo version) {
        message.set(7, version);
    }

    public boolean hasRendererSchemaVersion() {
        return has(7);
    }

    public VersionInfo getRendererSchemaVersion() {
        return getMessage(7, VersionInfo.getDefaultInstance());
    }
}
