package unnamed

/** A one-argument function (Kotlin's Function1). Nullable because a resumed frame clears it. */
typealias v20 = ((Any?) -> Any?)?
