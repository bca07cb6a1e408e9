package unnamed

/** A mutable float captured by a block and its callbacks: Kotlin's own FloatRef. */
typealias FloatBox = kotlin.jvm.internal.Ref.FloatRef
