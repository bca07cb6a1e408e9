package unnamed

/** Velocity trackers for the two axes of a drag. */
class DragVelocityTracker {
    @JvmField val xTracker = AxisVelocityTracker()
    @JvmField val yTracker = AxisVelocityTracker()
}
