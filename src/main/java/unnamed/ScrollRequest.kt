package unnamed

/** A request to scroll by [offset] pixels (x float bits high 32, y float bits low 32). */
class ScrollRequest(@JvmField val offset: Long)
