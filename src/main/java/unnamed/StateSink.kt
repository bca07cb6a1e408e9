package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the latest value collected: kotlinx's [MutableStateFlow]. */
typealias StateSink = MutableStateFlow<Any?>
