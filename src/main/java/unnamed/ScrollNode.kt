package unnamed

/** A scrollable node; flings go to its [controller]. */
class ScrollNode(@JvmField val controller: ScrollController)
