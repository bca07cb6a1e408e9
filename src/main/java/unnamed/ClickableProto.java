/*
 * Message type for a clickable element, with a string id in field 1 and its click action in field
 * 2; the static setters change the message passed to them.
 */
package unnamed;

/** A clickable: id = 1, on_click = 2. */
public final class ClickableProto extends ProtoMessageBase {
    private static final ClickableProto DEFAULT_INSTANCE = new ClickableProto();

    public static ClickableProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /** The id every clickable starts with. */
    public static final String DEFAULT_ID = "open";

    /** Sets the default id. */
    public static void applyDefaults(ClickableProto message) {
        // This overwrites any id already stored in field 1.
        message.set(1, DEFAULT_ID);
    }

    public static void setOnClick(ClickableProto message, ActionProto action) {
        message.set(2, action);
    }

    public String getId() {
        return getString(1);
    }

    public ActionProto getOnClick() {
        return getMessage(2, ActionProto.getDefaultInstance());
    }
}
