package unnamed

/** kotlinx-coroutines' DisposableHandle. */
typealias kd = kotlinx.coroutines.DisposableHandle
