package unnamed

/** Animates a dismissible surface's offset and hides it. */
class DismissController(@JvmField val offsetAnimator: OffsetAnimator, @JvmField val uiState: DismissUiState)
