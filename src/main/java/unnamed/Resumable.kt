package unnamed

import kotlin.coroutines.Continuation

/** A continuation over untyped values: Kotlin's own [Continuation]. */
typealias Resumable = Continuation<Any?>

/** The same continuation type under the name the merged suspend blocks use. */
typealias CoroutineContinuation = Resumable

/** The same continuation type under its short name. */
typealias al = Resumable
