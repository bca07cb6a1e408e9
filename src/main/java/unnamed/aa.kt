package unnamed

import kotlinx.coroutines.DisposableHandle

/** Registers frame requests with a [dz0]; the handle withdraws the request. */
class aa {
    fun a(request: bc, source: dz0): kd {
        synchronized(source.pending) { source.pending.add(request) }
        return DisposableHandle { synchronized(source.pending) { source.pending.remove(request) } }
    }
}
