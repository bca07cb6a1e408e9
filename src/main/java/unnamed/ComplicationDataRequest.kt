package unnamed

import kotlin.coroutines.Continuation

/** A data request (variant 3): the complications to fill and the scope asking for them. */
class ComplicationDataRequest(@JvmField val selection: Any?, @JvmField val scope: Any?, completion: Continuation<Any?>?, @JvmField val variant: Int)
