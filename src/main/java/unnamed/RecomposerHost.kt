package unnamed

/** A composition host whose effects run in [effectContext]. */
class RecomposerHost(@JvmField val effectContext: CoroutineCtx)
