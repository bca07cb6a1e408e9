package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A suspend block (scope, completion) that runs one gesture of {@link #target}. */
public final class GestureBlock implements Function2<Object, Object, Object> {
    public final GestureTarget target;

    public GestureBlock(GestureTarget target, Continuation<Object> completion) {
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        return target.handle((PointerScope) scope, (Continuation<Object>) completion);
    }
}
