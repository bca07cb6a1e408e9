package unnamed

/** kotlinx-coroutines' CoroutineScope. */
typealias pl = kotlinx.coroutines.CoroutineScope
