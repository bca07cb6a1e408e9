package unnamed

/** The idle sampler. */
class IdleSampler
