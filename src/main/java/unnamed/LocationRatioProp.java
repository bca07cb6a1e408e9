package unnamed;

/** A position as a ratio of its container's size (proto message; field 1 the ratio). */
public final class LocationRatioProp extends ProtoMessageBase {
    private static final LocationRatioProp DEFAULT_INSTANCE = new LocationRatioProp();

    static {
        ProtoMessageBase.registerDefaultInstance(LocationRatioProp.class, DEFAULT_INSTANCE);
    }

    public static LocationRatioProp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public float getRatio() {
        return getFloat(1);
    }
}
