package unnamed

/**
 * A press at [pressPosition], an offset packed into a long (x float bits high 32, y float bits
 * low 32).
 */
class PressStart(@JvmField val pressPosition: Long)
