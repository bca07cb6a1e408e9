package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.Continuation

/** Frame of [ComplicationsApi.fetchActiveConfigs]: the delivered result and the label. */
class FetchActiveConfigsContinuation(@JvmField val api: ComplicationsApi, completion: Continuation<Any?>) : CoroutineBlock(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // The executor is only used before the first suspension, so the resume passes an inline one.
        return api.fetchActiveConfigs(Executor { it.run() }, this)
    }
}
