package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** The scope of a callback-driven channel producer: kotlinx's [ProducerScope]. */
typealias ChannelScope = ProducerScope<Any?>
