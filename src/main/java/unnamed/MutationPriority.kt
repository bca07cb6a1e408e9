package unnamed

/** How urgently a scroll takes over a scrollable target. */
enum class MutationPriority {
    /** An ordinary, program-started scroll. */
    Default,

    /** A scroll driven by the user's input. */
    UserInput
}
