/*
 * Timeline message whose field 1 is a repeated list of entries. addTimelineEntries appends one
 * entry per call to a message under construction, and getTimelineEntriesList reads them back typed
 * as TimelineEntryProto, overriding the ResourceTable accessor.
 */
package unnamed;

/** A timeline: repeated timeline_entries = 1. */
public final class TimelineProto extends ResourceTable {
    private static final TimelineProto DEFAULT_INSTANCE = new TimelineProto();

    public static TimelineProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void addTimelineEntries(TimelineProto message, TimelineEntryProto entry) {
        message.add(1, entry);
    }

    @Override
    public java.util.List<TimelineEntryProto> getTimelineEntriesList() {
        return getMessageList(1, TimelineEntryProto.class);
    }
}
