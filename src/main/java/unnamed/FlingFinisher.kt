package unnamed

import kotlin.coroutines.Continuation

/** Ends a fling or settle once its animation has run: e.g. snaps [target] into its rest place. */
interface FlingFinisher {
    /** Finishes scrolling [target] through [receiver]; returns COROUTINE_SUSPENDED or Unit. */
    fun finish(receiver: ScrollReceiver?, target: ScrollTarget?, continuation: Continuation<Any?>): Any?
}
