package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** The receiver of a producing block: kotlinx's [ProducerScope]. */
typealias Producer = ProducerScope<Any?>
