package unnamed

/** Callback passed along with a scroll delta. */
interface ScrollDeltaCallback
