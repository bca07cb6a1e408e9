package unnamed;

/** Payload of a resources request (ResourcesRequestProto bytes). */
public final class ResourcesRequestData extends RequestPayload {
    public ResourcesRequestData(int version, byte[] data) {
        super(version, data);
    }
}
