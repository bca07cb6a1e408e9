/*
 * Timeline entry message with one nested field, number 2, for the layout. setLayout writes it into
 * a message that is being built, and getLayout returns the LayoutProto default instance when the
 * field is unset.
 */
package unnamed;

/** One timeline entry: layout = 2. */
public final class TimelineEntryProto extends ProtoMessageBase {
    private static final TimelineEntryProto DEFAULT_INSTANCE = new TimelineEntryProto();

    public static TimelineEntryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setLayout(TimelineEntryProto message, LayoutProto layout) {
        message.set(2, layout);
    }

    public LayoutProto getLayout() {
        return getMessage(2, LayoutProto.getDefaultInstance());
    }
}
