package unnamed

/** Thrown where a call that returns Nothing came back anyway (as Kotlin's KotlinNothingValueException, which is internal). */
class NothingValueException : RuntimeException()
