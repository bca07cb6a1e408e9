package unnamed

/** The clock that paces a runner's frames; handed through to its [RunnerAction] as is. */
interface FrameClock
