package unnamed;

import java.util.List;

/** A message that holds timeline entries; {@link TimelineProto} is one. */
public abstract class ResourceTable extends ProtoMessageBase {
    public abstract List<TimelineEntryProto> getTimelineEntriesList();
}
