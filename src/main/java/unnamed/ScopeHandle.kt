package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The scope a launched block runs in: kotlinx's [CoroutineScope]. */
typealias ScopeHandle = CoroutineScope

/** The scope's context, as the blocks read it. */
fun ScopeHandle.context(): CoroutineContext = coroutineContext
