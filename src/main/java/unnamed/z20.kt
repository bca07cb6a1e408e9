package unnamed

/** A block taking a receiver and a continuation, as the merged suspend blocks implement it. */
interface z20 {
    fun d(scope: Any?, completion: Any?): Any?
}
