package unnamed

import kotlinx.coroutines.channels.Channel

/** A running drag: the queued drag events, the scroll mapping and the velocity trackers. */
class DragSession(@JvmField val scrollLogic: ScrollLogic) {
    @JvmField val events: Channel<DragEvent> = Channel(Channel.UNLIMITED)
    @JvmField val velocityTracker = DragVelocityTracker()

    companion object {
        /** The next queued event, or null when none is waiting. */
        @JvmStatic
        fun pollEvent(events: Channel<DragEvent>): DragEvent? = events.tryReceive().getOrNull()
    }
}
