package unnamed

/** A mutable int captured by a block and its callbacks: Kotlin's own IntRef. */
typealias IntBox = kotlin.jvm.internal.Ref.IntRef
