package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Finds the job a coroutine context runs under. */
object JobLookup {
    /** The [Job] of [context]; fails when the context has none. */
    @JvmStatic
    fun jobOf(context: CoroutineContext): JobHandle =
        JobHandle(context[Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $context"))
}
