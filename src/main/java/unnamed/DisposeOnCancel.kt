package unnamed

/** Cancel handler disposing [handle] (variant 0). */
class DisposeOnCancel(@JvmField val variant: Int, @JvmField val handle: kd) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}
