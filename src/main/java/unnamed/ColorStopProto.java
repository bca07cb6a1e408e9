/*
 * Message type for one gradient stop, with a colour in field 1 and an offset in field 2; each
 * field has a has-check because the getters return default instances when it is unset.
 */
package unnamed;

/** A gradient stop: color = 1, offset = 2. */
public final class ColorStopProto extends ProtoMessageBase {
    private static final ColorStopProto DEFAULT_INSTANCE = new ColorStopProto();

    public static ColorStopProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public boolean hasColor() {
        return has(1);
    }

    public ColorProp getColor() {
        return getMessage(1, ColorProp.getDefaultInstance());
    }

    public boolean hasOffset() {
        return has(2);
    }

    public FloatPropProto getOffset() {
        return getMessage(2, FloatPropProto.getDefaultInstance());
    }
}
