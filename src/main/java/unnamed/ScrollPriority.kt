package unnamed

/** The priority a scroll runs at: the same values as [MutationPriority]. */
typealias ScrollPriority = MutationPriority
