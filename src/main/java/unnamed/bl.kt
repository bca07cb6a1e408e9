package unnamed

/** The continuation a suspending call resumes: Kotlin's own, same as [al]. */
typealias bl = al
