package unnamed

/** Any function value: Kotlin's base [Function] type, the common type of [TwoArgFunction] and [ValueSupplier]. */
typealias FunctionRef = Function<Any?>
