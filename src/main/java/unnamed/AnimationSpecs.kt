package unnamed

/** Builders of animation specs. */
object AnimationSpecs {
    /**
     * A spring spec. [defaults] marks the values to default: bit 1 the damping ratio (always 1),
     * bit 2 [stiffness] (default 1500), bit 4 [visibilityThreshold] (default null).
     */
    @JvmStatic
    fun spring(stiffness: Float, visibilityThreshold: Float?, defaults: Int): SpringConfig =
        SpringConfig(
            1.0f,
            if ((defaults and 2) != 0) 1500.0f else stiffness,
            if ((defaults and 4) != 0) null else visibilityThreshold
        )
}
