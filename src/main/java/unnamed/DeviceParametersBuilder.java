/*
 * Builder type that DeviceParametersProto hands out; it adds nothing to MessageBuilder.
 */
package unnamed;

/** Builder of {@link DeviceParametersProto}. */
public final class DeviceParametersBuilder extends MessageBuilder {
    public DeviceParametersBuilder(DeviceParametersProto message) {
        super(message);
    }
}
