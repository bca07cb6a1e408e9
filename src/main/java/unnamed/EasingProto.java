/*
 * Easing message holding one cubic Bezier curve in field 1. hasCubicBezier reports presence, and
 * getCubicBezier reads it with CubicBezierProto's default instance as the fallback.
 */
package unnamed;

/** An easing: cubic_bezier = 1. */
public final class EasingProto extends ProtoMessageBase {
    private static final EasingProto DEFAULT_INSTANCE = new EasingProto();

    public static EasingProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public boolean hasCubicBezier() {
        return has(1);
    }

    public CubicBezierProto getCubicBezier() {
        return getMessage(1, CubicBezierProto.getDefaultInstance());
    }
}
