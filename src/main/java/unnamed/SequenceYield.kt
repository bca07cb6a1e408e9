package unnamed

import kotlin.coroutines.Continuation

/**
 * Yields [value] to the sequence's reader through [continuation]; returns COROUTINE_SUSPENDED
 * until the next value is asked for. The scope restricts suspension, so its yield is called in its
 * JVM form (receiver, value, continuation).
 */
@Suppress("UNCHECKED_CAST")
fun SequenceScope<Any?>.emitValue(value: Any?, continuation: Continuation<Any?>): Any? {
    val yieldFunction: suspend SequenceScope<Any?>.(Any?) -> Unit = SequenceScope<Any?>::yield
    return (yieldFunction as Function3<SequenceScope<Any?>, Any?, Continuation<Any?>, Any?>).invoke(this, value, continuation)
}
