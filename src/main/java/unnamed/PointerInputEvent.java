package unnamed;

import java.util.List;

/** One platform pointer event: its pointers' data. */
public final class PointerInputEvent {
    public final long uptime;
    public final List<PointerInputEventData> changes;

    public PointerInputEvent(long uptime, List<PointerInputEventData> changes) {
        this.uptime = uptime;
        this.changes = changes;
    }
}
