package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Flings a scroll by decaying its velocity; returns COROUTINE_SUSPENDED or a {@link FlingResult}. */
public interface FlingAnimator {
    Object animateDecay(ScrollingScope scope, Float initialValue, Float initialVelocity, Function1<Object, Object> onRemainingUpdate, Continuation<Object> continuation);
}
