package unnamed;

/** Flings a scroll by decaying its velocity; returns COROUTINE_SUSPENDED or a {@link FlingResult}. */
public interface FlingAnimator {
    Object animateDecay(ScrollingScope scope, Float initialValue, Float initialVelocity, UnaryFunction onRemainingUpdate, SuspendContinuation continuation);
}
