package unnamed

/** The key of a context element. */
interface fl
