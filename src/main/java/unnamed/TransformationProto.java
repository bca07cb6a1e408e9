/*
 * Transformation message with seven nested fields, each with a has check and a getter that falls
 * back to its type's default instance when unset, so only the has check tells absent from default.
 * Translations use DimensionValue, scales FloatPropProto, rotation DegreesPropProto and pivots
 * PivotDimensionProto. Every write goes through the single setField, keyed by field number.
 */
package unnamed;

/**
 * A transformation: translation_x = 1, translation_y = 2 (dp), scale_x = 3, scale_y = 4 (float),
 * rotation = 5 (degrees), pivot_x = 6, pivot_y = 7.
 */
public final class TransformationProto extends ProtoMessageBase {
    private static final TransformationProto DEFAULT_INSTANCE = new TransformationProto();

    public static TransformationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /** Sets field 1 to 7 to its message. */
    public static void setField(TransformationProto message, int number, ProtoMessageBase value) {
        // Neither the field number nor the value's type is checked here, so the caller must pair
        // them the way the getters read them, for example field 5 with a DegreesPropProto.
        message.set(number, value);
    }

    public boolean hasTranslationX() {
        return has(1);
    }

    public DimensionValue getTranslationX() {
        return getMessage(1, DimensionValue.getDefaultInstance());
    }

    public boolean hasTranslationY() {
        return has(2);
    }

    public DimensionValue getTranslationY() {
        return getMessage(2, DimensionValue.getDefaultInstance());
    }

    public boolean hasScaleX() {
        return has(3);
    }

    public FloatPropProto getScaleX() {
        return getMessage(3, FloatPropProto.getDefaultInstance());
    }

    public boolean hasScaleY() {
        return has(4);
    }

    public FloatPropProto getScaleY() {
        return getMessage(4, FloatPropProto.getDefaultInstance());
    }

    public boolean hasRotation() {
        return has(5);
    }

    public DegreesPropProto getRotation() {
        return getMessage(5, DegreesPropProto.getDefaultInstance());
    }

    public boolean hasPivotX() {
        return has(6);
    }

    /**
     * Pivots use their own PivotDimensionProto type rather than the DimensionValue used by the
     * translations.
     */
    public PivotDimensionProto getPivotX() {
        return getMessage(6, PivotDimensionProto.getDefaultInstance());
    }

    public boolean hasPivotY() {
        return has(7);
    }

    public PivotDimensionProto getPivotY() {
        return getMessage(7, PivotDimensionProto.getDefaultInstance());
    }
}
