package unnamed

/** Owner of recompose scopes: marks a scope as needing to run again. */
interface InvalidationOwner {
    /** Invalidates [scope], optionally for the changed [instance]; returns how it was taken. */
    fun invalidate(scope: InvalidationScope, instance: Any?): Any?
}
