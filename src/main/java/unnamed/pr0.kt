package unnamed

/** Scroll orientation. */
enum class pr0 {
    Vertical,
    Horizontal,
}
