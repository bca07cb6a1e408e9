package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The scope a block runs in: kotlinx's [CoroutineScope]. */
typealias Scope = CoroutineScope

/** The scope's context. */
fun Scope.getContext(): CoroutineContext = coroutineContext
