package unnamed

/** A polling clock tagged with an int. */
class PollingClock(@JvmField val tag: Int)
