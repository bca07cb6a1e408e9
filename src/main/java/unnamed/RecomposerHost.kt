package unnamed

import kotlin.coroutines.CoroutineContext

/** A composition host whose effects run in [effectContext]. */
class RecomposerHost(@JvmField val effectContext: CoroutineContext)
