package unnamed;

/** A parsed request handed to the tile service; kind 4 holds a {@link ResourcesRequestProto}. */
public final class RequestWrapper {
    public static final int KIND_RESOURCES = 4;

    public final int kind;
    public final Object value;

    public RequestWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
