package unnamed;

/** A parsed tile request with its renderer context. */
public final class TileRequest {
    public final TileRequestProto proto;
    public final RendererContext rendererContext;

    public TileRequest(TileRequestProto proto, RendererContext rendererContext) {
        this.proto = proto;
        this.rendererContext = rendererContext;
    }

    public int getTileId() {
        return proto.getTileId();
    }
}
