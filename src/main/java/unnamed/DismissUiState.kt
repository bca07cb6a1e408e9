package unnamed

/** What a dismissible surface shows; [visibility] holds a [MutableValue] of Boolean. */
class DismissUiState(@JvmField val visibility: Any? = MutableValue(true))
