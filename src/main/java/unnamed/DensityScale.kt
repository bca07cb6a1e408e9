package unnamed

/** Pixels per density-independent unit. */
class DensityScale(@JvmField val density: Float) {
    fun toPx(dp: Float): Float = dp * density
}
