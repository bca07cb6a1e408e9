package unnamed

/** Velocity packing. */
object kr0 {
    /** Packs x and y into a velocity. */
    @JvmStatic fun c(x: Float, y: Float): Long = op0.pack(x, y)
}
