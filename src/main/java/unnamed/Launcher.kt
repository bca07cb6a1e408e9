package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

object Launcher {
    /**
     * kotlinx's launch: bit 1 of [defaults] means the default (empty) context. [block] is called
     * with the new scope and its completion, as a suspend lambda is.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<Any?, Any?, Any?>, defaults: Int): JobHandle {
        val ctx = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        return JobHandle(scope.launch(ctx, block = block as suspend CoroutineScope.() -> Unit))
    }
}
