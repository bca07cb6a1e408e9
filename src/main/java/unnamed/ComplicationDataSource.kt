package unnamed

import android.content.ComponentName
import kotlin.coroutines.Continuation

/**
 * A provider [component] and how it answers a request. By default each requested
 * [ComplicationInstance] is passed to the source function, and its [ComplicationData] is paired
 * with the complication id.
 */
class ComplicationDataSource(
    @JvmField val component: ComponentName,
    private val answer: ((Function1<Any?, Any?>?, ComplicationDataRequest, Continuation<Any?>) -> Any?)? = null,
) {
    /** Returns the updates as a list of Pair(id, ComplicationData), or COROUTINE_SUSPENDED. */
    fun fetchUpdates(source: Function1<Any?, Any?>?, request: ComplicationDataRequest, completion: Continuation<Any?>): Any? {
        answer?.let { return it(source, request, completion) }
        val updates = ArrayList<Pair<Any?, Any?>>()
        for (item in request.selection as List<*>) {
            val info = item as ComplicationInstance
            val data = source?.invoke(info) as ComplicationData? ?: continue
            updates.add(Pair(info.id, data))
        }
        return updates
    }
}
