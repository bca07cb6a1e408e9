package unnamed;

import java.util.List;

/** One pointer in a {@link PointerInputEvent}; positions are packed floats. */
public final class PointerInputEventData {
    public long id, uptime, positionOnScreen, position, scrollDelta, originalEventPosition;
    public boolean down;
    public float pressure;
    public int type, extraFlags;
    public List<Object> historical;
    public Object extraState;
}
