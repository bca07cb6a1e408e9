package unnamed;

/** Angle helpers. */
public final class Angles {
    private Angles() {}

    /** The angle brought into [0, 360) degrees. */
    public static float normalizeAngle(float degrees) {
        float angle = degrees % 360.0F;
        return angle < 0.0F ? angle + 360.0F : angle;
    }
}
