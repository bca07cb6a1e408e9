package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The view that holds a screen's content, stacked and centred. It keeps the last pointer event it
 * was given; when a layout moves the content under a pointer that is still there, the event is
 * replayed (see {@link DispatchRunnable} kind 0) so the content sees the pointer where it now is.
 */
public class ComposeHostView extends LinearLayout implements PositionCalculator {
    /** A copy of the last touch or hover event given to this view; null before the first. */
    public MotionEvent previousMotionEvent;
    /** The event time of {@link #previousMotionEvent}, reused by the replay. */
    public long lastEventTime;
    private final DispatchRunnable resendMotionEvent = new DispatchRunnable(0, (Object) this);
    /** The down pointers seen so far by id, merged with each touch event into {@link #pointerChanges}. */
    public final TypedValueHolder pointers = new TypedValueHolder(17);
    /** The changes of the last touch event's pointers (an {@link ElementHolder} of kind 15); null before one. */
    public ElementHolder pointerChanges;
    /** Velocity of the first pointer since its last down; read with {@code getVelocityLimit}. */
    public TypedValueHolder velocity = new TypedValueHolder(18);

    public ComposeHostView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        recordEvent(event);
        trackPointers(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_MOVE
                || action == MotionEvent.ACTION_HOVER_EXIT) {
            recordEvent(event);
        }
        return super.dispatchGenericMotionEvent(event);
    }

    private void recordEvent(MotionEvent event) {
        MotionEvent previous = previousMotionEvent;
        previousMotionEvent = MotionEvent.obtainNoHistory(event);
        lastEventTime = event.getEventTime();
        if (previous != null) {
            previous.recycle();
        }
    }

    private void trackPointers(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            velocity = new TypedValueHolder(18);
        }
        ((VelocityTracker2D) velocity.value).addPosition(event.getEventTime(), event.getX(), event.getY());
        float offsetX = event.getRawX() - event.getX();
        float offsetY = event.getRawY() - event.getY();
        List<PointerInputEventData> changes = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            PointerInputEventData data = new PointerInputEventData();
            data.id = event.getPointerId(i);
            data.uptime = event.getEventTime();
            data.position = ComposeUtils.packFloats(event.getX(i), event.getY(i));
            data.positionOnScreen = ComposeUtils.packFloats(event.getX(i) + offsetX, event.getY(i) + offsetY);
            data.originalEventPosition = data.position;
            boolean lifted = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex();
            data.down = !lifted;
            data.pressure = event.getPressure(i);
            data.type = event.getToolType(i);
            data.historical = new ArrayList<>();
            changes.add(data);
        }
        pointerChanges = pointers.mergeDynamicState(new PointerInputEvent(event.getEventTime(), changes), this);
    }

    /** This view's position from a packed screen position. */
    @Override
    public long toLocal(long positionOnScreen) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return ComposeUtils.packFloats(PackedVelocity.getX(positionOnScreen) - location[0],
                PackedVelocity.getY(positionOnScreen) - location[1]);
    }

    /** A layout that changed the content's bounds schedules one replay of the last event. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && previousMotionEvent != null) {
            removeCallbacks(resendMotionEvent);
            post(resendMotionEvent);
        }
    }

    /**
     * Dispatches a copy of the event with the given action and time, past the recording, so the
     * copy does not replace {@link #previousMotionEvent}. With forceHover a move is sent as a
     * hover move.
     */
    public void sendSimulatedEvent(MotionEvent motionEvent, int action, long eventTime, boolean forceHover) {
        int simulatedAction = forceHover && action == MotionEvent.ACTION_MOVE ? MotionEvent.ACTION_HOVER_MOVE : action;
        int pointerCount = motionEvent.getPointerCount();
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointerCount];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointerCount];
        for (int i = 0; i < pointerCount; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            motionEvent.getPointerProperties(i, properties[i]);
            coords[i] = new MotionEvent.PointerCoords();
            motionEvent.getPointerCoords(i, coords[i]);
        }
        MotionEvent simulated = MotionEvent.obtain(motionEvent.getDownTime(), eventTime, simulatedAction,
                pointerCount, properties, coords, motionEvent.getMetaState(), motionEvent.getButtonState(),
                motionEvent.getXPrecision(), motionEvent.getYPrecision(), motionEvent.getDeviceId(),
                motionEvent.getEdgeFlags(), motionEvent.getSource(), motionEvent.getFlags());
        try {
            if (simulatedAction == MotionEvent.ACTION_HOVER_ENTER || simulatedAction == MotionEvent.ACTION_HOVER_MOVE
                    || simulatedAction == MotionEvent.ACTION_HOVER_EXIT) {
                super.dispatchGenericMotionEvent(simulated);
            } else {
                super.dispatchTouchEvent(simulated);
            }
        } finally {
            simulated.recycle();
        }
    }
}
