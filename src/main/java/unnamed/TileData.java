package unnamed;

/** A finished tile, the value of a tile request's future. */
public final class TileData {
    public final TileProto tile;

    public TileData(TileProto tile) {
        this.tile = tile;
    }
}
