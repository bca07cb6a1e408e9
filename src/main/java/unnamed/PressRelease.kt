package unnamed

/** The release of an earlier [press]. */
class PressRelease(@JvmField val press: PressStart?)
