package unnamed

/** A two-argument function over untyped values: Kotlin's own [Function2]. A written-out suspend block is one, taking its argument and its completion. */
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
