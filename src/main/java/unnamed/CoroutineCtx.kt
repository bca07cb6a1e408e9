package unnamed

import kotlin.coroutines.CoroutineContext

/** A coroutine's context: Kotlin's own [CoroutineContext]. */
typealias CoroutineCtx = CoroutineContext
