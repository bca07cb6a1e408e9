package unnamed

/** The priority of a scroll or drag mutation. */
enum class ln0 {
    Default,
    UserInput,
    PreventUserInput,
}
