/*
 * Cancel callback that disposes its handle whatever the cause, including a null cause.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

/** Cancel handler disposing [handle] (variant 0). */
class DisposeOnCancel(@JvmField val variant: Int, @JvmField val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}
