package unnamed

/** Screen density, as passed to the overscroll computation. */
interface Density
