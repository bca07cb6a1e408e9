package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** A hot flow (kotlinx's [SharedFlow]): collecting it never completes normally. */
class HotFlow(@JvmField val shared: SharedFlow<Any?>) : FlowSource(shared)
