package unnamed

/** Scroll orientation. */
enum class Orientation {
    Vertical,
    Horizontal,
}
