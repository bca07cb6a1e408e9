package unnamed;

/** Colour values for layouts. */
public final class ColorFactory {
    /** Fingerprint type value of a colour. */
    static final int COLOR_TYPE = -1955659823;

    private ColorFactory() {}

    /** A static colour from its ARGB value. */
    public static BuilderHolder fromArgb(int argb) {
        MessageBuilder builder = ColorProp.newBuilder();
        LayoutFingerprint fingerprint = new LayoutFingerprint(COLOR_TYPE);
        builder.ensureMutable();
        ColorProp.setArgb((ColorProp) builder.message, argb);
        fingerprint.recordProperty(1, argb);
        return new BuilderHolder(BuilderHolder.KIND_COLOR, builder.build(), fingerprint);
    }
}
