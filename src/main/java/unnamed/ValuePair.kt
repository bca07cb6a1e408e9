package unnamed

/** Two values together: Kotlin's own [Pair]. */
typealias ValuePair = Pair<Any?, Any?>
