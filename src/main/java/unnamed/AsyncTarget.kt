package unnamed

import kotlin.coroutines.CoroutineContext

/** The context an [AsyncPayload] is run in: Kotlin's own [CoroutineContext]. */
typealias AsyncTarget = CoroutineContext
