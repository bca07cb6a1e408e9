package unnamed;

/** Builder of {@link TileRequestProto}. */
public final class TileRequestBuilder extends MessageBuilder {
    public TileRequestBuilder(TileRequestProto message) {
        super(message);
    }
}
