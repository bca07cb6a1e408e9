package unnamed

/** A mutable long box (d). */
class vz0 {
    @JvmField var d: Long = 0L
}
