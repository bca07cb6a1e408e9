package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.Continuation

/** Frame of [ComplicationsApi.updateComplication]: the delivered result and the label. */
class UpdateComplicationContinuation(@JvmField val api: ComplicationsApi, completion: Continuation<Any?>) : CoroutineBlock(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Id, data and executor are only used before the first suspension.
        return api.updateComplication(0, ComplicationData(null), Executor { it.run() }, this)
    }
}
