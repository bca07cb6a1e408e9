package unnamed

/** The priority of a scroll or drag mutation: how urgently it takes over its target. */
enum class MutatePriority {
    /** An ordinary, program-started scroll. */
    Default,
    /** A scroll driven by the user's input. */
    UserInput,
    PreventUserInput,
}
