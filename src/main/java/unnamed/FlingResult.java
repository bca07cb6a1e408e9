package unnamed;

/** The end of a fling: the distance left to its target and the state it stopped in. */
public final class FlingResult {
    public final float remaining;
    public final AnimationStateHolder state;

    public FlingResult(float remaining, AnimationStateHolder state) {
        this.remaining = remaining;
        this.state = state;
    }
}
