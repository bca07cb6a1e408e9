package unnamed

/** A polling clock tagged with an int. */
class rt0(@JvmField val a: Int)
