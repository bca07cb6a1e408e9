package unnamed

import kotlin.coroutines.Continuation

/** A fling behaviour: [performFling] flings [scope] with an initial velocity and returns the velocity left. */
interface FlingBehavior {
    fun performFling(scope: ScrollScope, initialVelocity: Float, completion: Continuation<Any?>): Any?
}
