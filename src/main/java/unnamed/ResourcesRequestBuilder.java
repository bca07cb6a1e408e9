/*
 * Builder for ResourcesRequestProto; it hands the given message on to MessageBuilder.
 */
package unnamed;

/** Builder of {@link ResourcesRequestProto}. */
public final class ResourcesRequestBuilder extends MessageBuilder {
    public ResourcesRequestBuilder(ResourcesRequestProto message) {
        super(message);
    }
}
