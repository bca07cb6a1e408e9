package unnamed

/** Live layout of a pager: its page layout and how far the current page is scrolled off. */
class PagerMetrics(@JvmField var layout: PageLayout, @JvmField var offsetFraction: Float) {
    fun layoutInfo(): PageLayout = layout

    /** Fraction (-0.5..0.5) of a page the current page is scrolled away from its snapped place. */
    fun currentOffsetFraction(): Float = offsetFraction
}
