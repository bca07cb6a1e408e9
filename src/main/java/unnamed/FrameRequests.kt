package unnamed

import kotlinx.coroutines.DisposableHandle

/** Registers frame requests with a [FrameSource]; the handle withdraws the request. */
class FrameRequests {
    fun register(request: FrameRequest, source: FrameSource): DisposableHandle {
        synchronized(source.pending) { source.pending.add(request) }
        return DisposableHandle { synchronized(source.pending) { source.pending.remove(request) } }
    }
}
