package unnamed

import android.content.ComponentName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import uk.co.vesopa.vesopa_loyalty.wear.PointsComplicationService

/** Pushes the stored points to the service's active complications through the Wear SDK. */
object ComplicationRefresh {
    /**
     * Loads the active complications of [service] and updates each one with the answer of the suspending
     * complication request (variant 5); an answer without data (not SHORT_TEXT) gets no update.
     */
    @JvmStatic
    fun start(service: PointsComplicationService): Job {
        val handler = ComplicationRequestHandler(ComplicationRequestHandler.Listener(service))
        val ignored = Continuation<Any?>(EmptyCoroutineContext) {}
        val source: Function1<Any?, Any?>? = { info ->
            val request = DataRequest((info as ComplicationInstance).id, ComplicationType.fromWireType(info.type))
            val answer = MultiStepContinuation(handler, request, null, 5).invoke(null, ignored)
            ((answer as? Pair<Any?, Any?>)?.second as? WireDataHolder)?.let { ComplicationData(it.wireData) }
        }
        val provider = ComplicationDataSource(ComponentName(service, service.javaClass))
        val loader = ComplicationsLoader(Dispatchers.Unconfined, provider, IntArray(0), ComplicationsApi(service), source, null)
        return Builders.launch(CoroutineScope(Dispatchers.Unconfined), null, loader, 3)
    }
}
