package unnamed;

/** The spring of one value of a vector animation: a {@link SpringConfig} usable as a {@link FloatAnimSpec}. */
public final class FloatSpring extends SpringConfig implements FloatAnimSpec {
    public FloatSpring(float dampingRatio, float stiffness, float visibilityThreshold) {
        super(dampingRatio, stiffness, visibilityThreshold);
    }
}
