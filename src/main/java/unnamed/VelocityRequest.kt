package unnamed

/** A fling velocity (x float bits high 32, y float bits low 32), [reversed] when both axes flip. */
class VelocityRequest(@JvmField val velocity: Long, @JvmField val reversed: Boolean)
