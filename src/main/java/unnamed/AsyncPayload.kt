package unnamed

/** A block run in another context: called with the scope and the completion, as a suspend lambda is. */
typealias AsyncPayload = TwoArgFunction
