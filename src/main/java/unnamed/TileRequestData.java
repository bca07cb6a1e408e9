package unnamed;

/** Payload of a tile request (TileRequestProto bytes). */
public final class TileRequestData extends RequestPayload {
    public TileRequestData(int version, byte[] data) {
        super(version, data);
    }
}
