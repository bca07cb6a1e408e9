package unnamed

import uk.co.vesopa.vesopa_loyalty.wear.PointsComplicationService

/** Answers complication requests through its [listener]'s service. */
class ComplicationRequestHandler(@JvmField val listener: Listener) {
    /** Reaches the complication service the data is built by. */
    class Listener(@JvmField val service: PointsComplicationService)
}
