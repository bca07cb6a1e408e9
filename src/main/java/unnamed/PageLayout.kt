package unnamed

/** Measured layout of a pager: the size of one page along its axis, in pixels. */
class PageLayout(@JvmField val pageSize: Int)
