package unnamed

/** A fling behaviour: [a] flings [scope] with an initial velocity and returns the velocity left. */
interface dz {
    fun a(scope: g61, initialVelocity: Float, completion: al): Any?
}
