package unnamed;

/** The value and velocity of a running animation. */
public final class AnimationStateHolder {
    public float value;
    public float velocity;

    public AnimationStateHolder(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
