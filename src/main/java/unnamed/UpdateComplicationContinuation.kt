package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.Continuation

/** Frame of [ComplicationsApi.updateComplication]: g holds the delivered result and i the label. */
class UpdateComplicationContinuation(@JvmField val api: ComplicationsApi, completion: Continuation<Any?>) : CoroutineBlock(completion) {
    @JvmField var g: Any? = null
    @JvmField var i: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        g = result
        i = i or Int.MIN_VALUE
        // Id, data and executor are only used before the first suspension.
        return api.updateComplication(0, ComplicationData(null), Executor { it.run() }, this)
    }
}
