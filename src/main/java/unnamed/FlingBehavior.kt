package unnamed

import kotlin.coroutines.Continuation

/** A fling behaviour: [a] flings [scope] with an initial velocity and returns the velocity left. */
interface FlingBehavior {
    fun a(scope: ScrollScope, initialVelocity: Float, completion: Continuation<Any?>): Any?
}
