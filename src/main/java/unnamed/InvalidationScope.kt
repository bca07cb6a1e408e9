package unnamed

/** A recompose scope kept in a slot table; [owner] is null once the scope is released. */
class InvalidationScope(@JvmField var owner: InvalidationOwner?)
