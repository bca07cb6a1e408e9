package unnamed;

import kotlin.jvm.functions.Function1;

/** A Kotlin one-argument function, for Java callers. */
public interface UnaryFunction extends Function1<Object, Object> {
    @Override
    Object invoke(Object argument);
}
