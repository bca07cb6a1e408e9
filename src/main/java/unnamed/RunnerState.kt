package unnamed

/** Life states of a [CompositionRunner], in order: a run needs a state above [ShuttingDown]. */
enum class RunnerState {
    ShutDown,
    ShuttingDown,
    Idle
}
