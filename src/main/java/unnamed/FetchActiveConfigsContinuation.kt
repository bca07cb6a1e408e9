package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.Continuation

/** Frame of [ComplicationsApi.fetchActiveConfigs]: g holds the delivered result and i the label. */
class FetchActiveConfigsContinuation(@JvmField val api: ComplicationsApi, completion: Continuation<Any?>) : CoroutineBlock(completion) {
    @JvmField var g: Any? = null
    @JvmField var i: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        g = result
        i = i or Int.MIN_VALUE
        // The executor is only used before the first suspension, so the resume passes an inline one.
        return api.fetchActiveConfigs(Executor { it.run() }, this)
    }
}
