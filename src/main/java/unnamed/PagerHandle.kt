package unnamed

/** The pager being scrolled, seen through its metrics. */
class PagerHandle(@JvmField val metrics: PagerMetrics)
