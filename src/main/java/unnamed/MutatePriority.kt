package unnamed

/** The priority of a scroll or drag mutation. */
enum class MutatePriority {
    Default,
    UserInput,
    PreventUserInput,
}
