/*
 * Turns fling velocities and scroll deltas along one orientation into consumed amounts, passing
 * them through an optional nested scroll dispatcher. computeOverscroll runs consumeFlingDelta with
 * a signed-zero velocity and returns the negated remaining component. consumeFlingDelta runs the
 * pre-fling, fling and post-fling phases and returns a Velocity. applyScrollDelta runs the parent
 * pre-scroll, the scroll itself and the parent post-scroll. Offsets are packed Longs with the
 * horizontal float bits in the high 32 bits and the vertical bits in the low 32 bits, as
 * toPackedOffset builds them. The suspending methods keep their locals in a per-call frame keyed
 * by label.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

class OffsetController {
    /**
     * When null, no nested parent phase runs in any method.
     */
    @JvmField var dispatcher: NestedScrollDispatcher? = null
    /**
     * Horizontal selects the x component. Any other value, null included, selects y.
     */
    @JvmField var orientation: Orientation? = null

    /** Runs [consumeFlingDelta] for a zero velocity and returns the negated remaining component along [orientation]. */
    fun computeOverscroll(input: ScrollScope, density: Density, completion: Continuation<Any?>): Any? {
        val frame = if (completion is ComputeOverscrollContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            ComputeOverscrollContinuation(this, completion)
        }
        var result: Any? = frame.result
        val label = frame.label
        val horizontal = Orientation.Horizontal
        // Always the same LongRef as frame.remaining, so the value stored on resume is the one
        // read below.
        val holder: Ref.LongRef
        if (label != 0) {
            if (label == 1) {
                holder = frame.holder
                ResultChecks.throwOnFailure(result)
            } else {
                if (label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val remaining = frame.remaining
                holder = frame.holder
                ResultChecks.throwOnFailure(result)
                // On a label 2 resume, the velocity returned by consumeFlingDelta is stored in the
                // shared ref.
                remaining.element = (result as Velocity).packedValue
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val remaining = Ref.LongRef()
            remaining.element = 0L
            // The component along orientation is -0.0 and the cross component 0.0, so the fling
            // phases start at zero speed.
            val velocity = if (orientation == horizontal) Velocities.of(-0.0f, 0.0f) else Velocities.of(0.0f, -0.0f)
            val dispatcher = this.dispatcher
            // Both holders point at remaining and the label is 2, so a resume stores the result
            // into the same holder read below.
            frame.holder = remaining
            frame.remaining = remaining
            frame.label = 2
            // this.dispatcher is passed as scrollDispatcher, so a null dispatcher skips both
            // nested fling phases.
            result = consumeFlingDelta(input, velocity, dispatcher, frame)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
            holder = remaining
            remaining.element = (result as Velocity).packedValue
        }
        val remainingVelocity = holder.element
        val speed = if (orientation == horizontal) Velocity.x(remainingVelocity) else Velocity.y(remainingVelocity)
        // Example: with a horizontal orientation and a remaining x of 3.5, the result is -3.5.
        return -speed
    }

    /** Dispatches the pre- and post-fling phases of [velocity] through [scrollDispatcher]. */
    fun consumeFlingDelta(input: ScrollScope, velocity: Long, scrollDispatcher: NestedScrollDispatcher?, completion: Continuation<Any?>): Any? {
        // The labels follow the phases: 1 after dispatchPreFling, 2 after performFling, and 3 after the
        // post-fling call on the dispatcher.
        var self = this
        // self, nestedDispatcher and initialVelocity start as this and the arguments, and resumed
        // branches restore them from the frame.
        var nestedDispatcher = scrollDispatcher
        var initialVelocity = velocity
        val frame = if (completion is ConsumeFlingDeltaContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            ConsumeFlingDeltaContinuation(this, completion)
        }
        var result: Any? = frame.result
        val label = frame.label
        val horizontal = Orientation.Horizontal
        val suspended = COROUTINE_SUSPENDED
        // These three values feed the total computed at the end.
        var consumed = 0L
        var original = 0L
        var postConsumed = 0L
        run postFling@{
            var available = 0L
            var delta = 0f
            run flung@{
                val target: ScrollScope
                val preConsumed: Long
                val flingBehavior: FlingBehavior?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label == 3) {
                                // At label 3, k holds consumed and j holds the original velocity.
                                consumed = frame.k
                                original = frame.j
                                ResultChecks.throwOnFailure(result)
                                postConsumed = (result as Velocity).packedValue
                                return@postFling
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // At label 2, k holds available, j the original velocity, i this and g the
                        // dispatcher.
                        available = frame.k
                        original = frame.j
                        self = frame.i as OffsetController
                        nestedDispatcher = frame.g as NestedScrollDispatcher?
                        ResultChecks.throwOnFailure(result)
                        val floatValue = (result as Number).toFloat()
                        delta = -floatValue
                        return@flung
                    }
                    // At label 1, k holds the velocity passed in and i the FlingBehavior stored
                    // before suspending.
                    initialVelocity = frame.k
                    original = frame.j
                    flingBehavior = frame.i as FlingBehavior?
                    nestedDispatcher = frame.h as NestedScrollDispatcher?
                    target = frame.g as ScrollScope
                    ResultChecks.throwOnFailure(result)
                    preConsumed = (result as Velocity).packedValue
                } else {
                    ResultChecks.throwOnFailure(result)
                    target = input
                    // Without scrollDispatcher, no pre-fling phase runs and preConsumed is zero.
                    // nestedDispatcher is also null, so the post phase is skipped too.
                    if (scrollDispatcher == null) {
                        flingBehavior = null
                        preConsumed = 0L
                        // original keeps the velocity passed in, and the final total is based on
                        // it.
                        original = velocity
                    } else {
                        // input, scrollDispatcher and velocity are saved in g, h, j and k so the label 1
                        // branch can restore them.
                        frame.g = input
                        frame.h = scrollDispatcher
                        frame.i = null
                        frame.j = velocity
                        frame.k = velocity
                        frame.label = 1
                        // The label was set to 1 first, so a resume from dispatchPreFling restores
                        // its state from the frame.
                        result = scrollDispatcher.dispatchPreFling(velocity, frame)
                        if (result === suspended) {
                            return suspended
                        }
                        original = velocity
                        flingBehavior = null
                        preConsumed = (result as Velocity).packedValue
                    }
                }
                // Example: a velocity of 100 with 30 pre-consumed leaves 70 available.
                available = Velocity.minus(initialVelocity, preConsumed)
                val orientation = this.orientation
                if (flingBehavior == null) {
                    // Example: horizontal with 70 available along x gives a delta of -70.
                    delta = -(if (orientation == horizontal) Velocity.x(available) else Velocity.y(available))
                } else {
                    val toFling = -(if (orientation == horizontal) Velocity.x(available) else Velocity.y(available))
                    frame.g = nestedDispatcher
                    frame.h = this
                    frame.i = this
                    frame.j = original
                    frame.k = available
                    frame.label = 2
                    result = flingBehavior.performFling(target, toFling, frame)
                    if (result === suspended) {
                        return suspended
                    }
                    val floatValue = (result as Number).toFloat()
                    delta = -floatValue
                }
            }
            // delta is placed on the orientation's axis, with zero on the other.
            if (self.orientation == horizontal) {
                consumed = Velocities.of(delta, 0.0f)
            } else {
                consumed = Velocities.of(0.0f, delta)
            }
            val postDispatcher = nestedDispatcher
            if (postDispatcher == null) {
                postConsumed = 0L
            } else {
                // left is what stays after the fling consumption, and it goes to the post-fling
                // phase together with consumed.
                val left = Velocity.minus(available, consumed)
                frame.g = null
                frame.h = null
                frame.i = null
                frame.j = original
                frame.k = consumed
                // On a resume at label 3, the consumed and original values come back from k and j.
                frame.label = 3
                result = postDispatcher.dispatchPostFling(left, consumed, frame)
                if (result === suspended) {
                    return suspended
                }
                postConsumed = (result as Velocity).packedValue
            }
        }
        // Worked per component: original 100, consumed 60 and postConsumed 10 give 100 - (60 - 10)
        // = 50.
        val total = Velocity.minus(original, Velocity.minus(consumed, postConsumed))
        return Velocity(total)
    }

    /** Scrolls [input] by [delta], passing the offsets through the nested scroll parent when a dispatcher is set. */
    fun applyScrollDelta(input: ScrollScope, delta: Float, callback: ScrollDeltaCallback) {
        // Negates both packed components.
        val packed = toPackedOffset(delta) xor 0x8000000080000000UL.toLong()
        val dispatcher = this.dispatcher
        val horizontal = Orientation.Horizontal
        if (dispatcher != null) {
            val node = dispatcher.node
            // A parent is looked up only when node is non-null and node.isAttached is true. Otherwise the
            // pre phase consumes zero.
            val parent: NestedScrollNode? = if (node != null && node.isAttached) NodeTree.nestedScrollParent(node) as NestedScrollNode else null
            // Without an attached parent, nothing is consumed before the scroll.
            val preConsumed = if (parent != null) parent.onPreScroll(1, packed) else 0L
            val available = Offset.minus(packed, preConsumed)
            // The available component along orientation is read as float bits, negated and passed
            // to scrollBy, and scrollBy's return is negated and packed again. Example: a
            // horizontal delta of 5 packs to x -5, so scrollBy receives 5 when the parent
            // pre-consumes nothing.
            val consumed = toPackedOffset(
                -input.scrollBy(-Float.fromBits((if (orientation == horizontal) available shr 32 else 0xffffffffL and available).toInt()))
            )
            // left is the part of available not taken by the scroll, and it is offered to the
            // parent in the post phase.
            val left = Offset.minus(available, consumed)
            val currentNode = dispatcher.node
            val currentParent: NestedScrollNode? = if (currentNode != null && currentNode.isAttached) NodeTree.nestedScrollParent(currentNode) as NestedScrollNode else null
            // The parent is looked up again after input.scrollBy rather than reused from the pre phase.
            val postConsumed = if (currentParent != null) currentParent.onPostScroll(consumed, left, 1) else 0L
            Offset.plus(Offset.plus(preConsumed, consumed), postConsumed)
        } else {
            // With no dispatcher, input.scrollBy receives delta directly, with no parent phases.
            toPackedOffset(input.scrollBy(-Float.fromBits((if (orientation == horizontal) packed shr 32 else packed and 0xffffffffL).toInt())))
        }
    }

    /** Packs [value] into the component along [orientation] and zero into the other. */
    fun toPackedOffset(value: Float): Long {
        // Horizontal packs value's raw bits into the high 32 bits and 0.0f's bits into the low 32
        // bits.
        if (orientation == Orientation.Horizontal) {
            return (value.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        }
        val zero = 0.0f.toRawBits().toLong()
        // The mask stops the sign extension of a negative float's bits from reaching the high
        // half.
        return (value.toRawBits().toLong() and 0xffffffffL) or (zero shl 32)
    }
}
