package unnamed

/** A mutable flag captured by a block and its callbacks: Kotlin's own BooleanRef. */
typealias BooleanBox = kotlin.jvm.internal.Ref.BooleanRef
