package unnamed

/** The idle sampler. */
class l61
