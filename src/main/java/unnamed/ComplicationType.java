package unnamed;

/** Complication data types with their wire values (as in ComplicationData.TYPE_*). */
public enum ComplicationType {
    NOT_CONFIGURED(1),
    EMPTY(2),
    SHORT_TEXT(3),
    LONG_TEXT(4),
    RANGED_VALUE(5),
    MONOCHROMATIC_IMAGE(6),
    SMALL_IMAGE(7),
    PHOTO_IMAGE(8),
    NO_PERMISSION(9),
    NO_DATA(10);

    public final int wireType;

    ComplicationType(int wireType) {
        this.wireType = wireType;
    }

    /** The type with the given wire value. */
    public static ComplicationType fromWireType(int wireType) {
        for (ComplicationType type : values()) {
            if (type.wireType == wireType) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown complication wire type " + wireType);
    }
}
