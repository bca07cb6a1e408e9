package unnamed

/** A mutable float box (d). */
class tz0 {
    @JvmField var d: Float = 0f
}
