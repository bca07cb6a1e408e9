package unnamed

/** kotlinx-coroutines' CoroutineDispatcher. */
typealias il = kotlinx.coroutines.CoroutineDispatcher
