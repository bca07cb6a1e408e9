package unnamed

/** Velocity packing. */
object Velocities {
    /** Packs x and y into a velocity. */
    @JvmStatic fun of(x: Float, y: Float): Long = Offset.pack(x, y)
}
