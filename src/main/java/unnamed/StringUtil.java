package unnamed;

/** Small value helpers. */
public final class StringUtil {
    private StringUtil() {}

    /** True when both are null or both are equal strings. */
    public static boolean equal(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The angle brought into [0, 360) degrees. */
    public static float normalizeAngle(float degrees) {
        float angle = degrees % 360.0F;
        return angle < 0.0F ? angle + 360.0F : angle;
    }
}
