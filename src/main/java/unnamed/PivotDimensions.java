package unnamed;

/** Wraps a pivot message: an offset in dp or a ratio of the bounding box. */
public final class PivotDimensions {
    private PivotDimensions() {}

    public static PivotDimension fromProto(PivotDimensionProto proto) {
        if (proto.hasOffsetDp()) {
            return ElementHolder.fromDimensionProto(proto.getOffsetDp());
        }
        if (proto.hasLocationRatio()) {
            return new ProtoWrapper(18, proto.getLocationRatio());
        }
        Diagnostics.illegalState("Proto was not a recognised instance of PivotDimension");
        return null;
    }
}
