package unnamed

/** The time source of a clock: returns the current time in epoch millis. */
typealias ClockCallback = () -> Long
