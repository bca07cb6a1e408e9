/*
 * Factory for layout dimensions wrapped in BuilderHolder. EXPAND is one shared expanded holder,
 * and dp builds a static dp message together with a fingerprint of its value.
 */
package unnamed;

/** Dimension values for layouts. */
public final class Dimensions {
    /** Fingerprint type values. */
    static final int DP_TYPE = 756413087;
    static final int EXPANDED_TYPE = 1053378170;

    /** Fills the parent. */
    public static final BuilderHolder EXPAND = new BuilderHolder(
            BuilderHolder.KIND_EXPANDED, ExpandedDimensionProto.getDefaultInstance(), new LayoutFingerprint(EXPANDED_TYPE));

    private Dimensions() {}

    /** A static dp value. */
    public static BuilderHolder dp(float value) {
        MessageBuilder builder = DpProp.newBuilder();
        LayoutFingerprint fingerprint = new LayoutFingerprint(DP_TYPE);
        // The builder is made mutable before its message is written directly through
        // DpProp.setValue.
        builder.ensureMutable();
        DpProp.setValue((DpProp) builder.message, value);
        // Property 1 records the float's bits, so 1.0f records 0x3F800000, and every NaN records
        // the same single bits value.
        fingerprint.recordProperty(1, Float.floatToIntBits(value));
        return new BuilderHolder(BuilderHolder.KIND_DP, builder.build(), fingerprint);
    }
}
