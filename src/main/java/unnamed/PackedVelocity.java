package unnamed;

/** A 2D velocity packed in a long: x float bits high, y float bits low. */
public final class PackedVelocity {
    private PackedVelocity() {}

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static String describe(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }
}
