package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/** kotlinx-coroutines' dispatcher backed by an executor. */
typealias vx = ExecutorCoroutineDispatcher

/** The executor behind this dispatcher. */
fun ExecutorCoroutineDispatcher.l(): Executor? = executor
