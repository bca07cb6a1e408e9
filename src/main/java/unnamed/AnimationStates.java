package unnamed;

/** Creates animation states; {@code defaults} marks defaulted arguments and is not needed here. */
public final class AnimationStates {
    private AnimationStates() {}

    public static AnimationStateHolder createAnimationState(float value, float velocity, int defaults) {
        return new AnimationStateHolder(value, velocity);
    }
}
