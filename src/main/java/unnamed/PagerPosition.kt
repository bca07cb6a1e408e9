package unnamed

/** Where a pager is: its current page, kept up to date by whoever scrolls it. */
class PagerPosition(@JvmField val pager: PagerHandle, @JvmField var page: Int) {
    fun currentPage(): Int = page
}
