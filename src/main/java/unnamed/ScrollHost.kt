package unnamed

/** Holds the controller a user scroll is sent to. */
class ScrollHost(@JvmField val controller: ScrollController)
