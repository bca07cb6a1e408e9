package unnamed

/** A mutable reference captured by a block: Kotlin's own ObjectRef. */
typealias ObjectBox = kotlin.jvm.internal.Ref.ObjectRef<Any?>
