/*
 * Read-only view of a cubic Bezier easing message: each getter reads one float field by number,
 * fields 1 to 4 in order, and newBuilder starts from the shared empty default instance.
 */
package unnamed;

/** A cubic Bezier easing: x1 = 1, y1 = 2, x2 = 3, y2 = 4. */
public final class CubicBezierProto extends ProtoMessageBase {
    private static final CubicBezierProto DEFAULT_INSTANCE = new CubicBezierProto();

    public static CubicBezierProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public float getX1() {
        return getFloat(1);
    }

    public float getY1() {
        return getFloat(2);
    }

    public float getX2() {
        return getFloat(3);
    }

    public float getY2() {
        return getFloat(4);
    }
}
