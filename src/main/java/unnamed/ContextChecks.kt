package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

object ContextChecks {
    /** Whether the context's job is still active; a context without a job (or none) counts as active. */
    @JvmStatic
    fun isActive(context: CoroutineContext?): Boolean = context == null || context.isActive
}
