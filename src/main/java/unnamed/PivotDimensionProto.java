/*
 * Defines the pivot message as a oneof: the setters clear both members before storing one, and has
 * tells which member is set, since the getters return a default instance when a field is absent.
 */
package unnamed;

/** A pivot of a transformation, one of: offset_dp = 1, location_ratio = 2. */
public final class PivotDimensionProto extends ProtoMessageBase {
    private static final PivotDimensionProto DEFAULT_INSTANCE = new PivotDimensionProto();

    public static PivotDimensionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /**
     * Setting offset_dp after location_ratio leaves only field 1, so hasLocationRatio turns false.
     */
    public static void setOffsetDp(PivotDimensionProto message, DimensionValue offset) {
        message.setOneof(1, offset, 1, 2);
    }

    public static void setLocationRatio(PivotDimensionProto message, BoundingBoxRatioProto ratio) {
        message.setOneof(2, ratio, 1, 2);
    }

    /**
     * PivotDimensions.fromProto checks this member before the ratio.
     */
    public boolean hasOffsetDp() {
        return has(1);
    }

    public DimensionValue getOffsetDp() {
        return getMessage(1, DimensionValue.getDefaultInstance());
    }

    public boolean hasLocationRatio() {
        return has(2);
    }

    public BoundingBoxRatioProto getLocationRatio() {
        return getMessage(2, BoundingBoxRatioProto.getDefaultInstance());
    }
}
