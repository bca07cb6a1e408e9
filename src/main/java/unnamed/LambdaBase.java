package unnamed;

import kotlin.jvm.internal.Lambda;

/** Base of Java classes that stand in for Kotlin lambdas; the arity is the parameter count. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
