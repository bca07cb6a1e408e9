/*
 * Holds an immutable snapshot of one pointer in an event, together with its previous time,
 * position and down state, so consumers can tell how it changed.
 */
package unnamed;

import java.util.List;

/** A pointer's current and previous state within one event. */
public final class PointerChange {
    public final long id, uptime, position, previousUptime, previousPosition, scrollDelta, originalEventPosition;
    public final boolean down, previousDown;
    public final float pressure;
    public final int type, extraFlags;
    public final List<Object> historical;
    public final Object extraState;

    /**
     * The parameter order differs from the field declarations, with the previous values placed
     * after pressure, so callers must pass arguments in exactly this order.
     */
    public PointerChange(long id, long uptime, long position, boolean down, float pressure, long previousUptime,
            long previousPosition, boolean previousDown, int type, List<Object> historical, long scrollDelta,
            long originalEventPosition, Object extraState, int extraFlags) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
        this.extraState = extraState;
        this.extraFlags = extraFlags;
    }

    /**
     * True only on the event where the pointer goes down: down true with previousDown false gives
     * true, while a held pointer (true, true) gives false.
     */
    public boolean changedToDown() {
        return down && !previousDown;
    }
}
