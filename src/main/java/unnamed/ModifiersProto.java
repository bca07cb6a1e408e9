/*
 * Defines the modifiers message. Static setters store a clickable, padding or background message
 * under its field number, and getters fall back to that type's default instance when the field is
 * absent.
 */
package unnamed;

/** Modifiers: clickable = 1, padding = 3, background = 5. */
public final class ModifiersProto extends ProtoMessageBase {
    private static final ModifiersProto DEFAULT_INSTANCE = new ModifiersProto();

    public static ModifiersProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /**
     * Throws NullPointerException on null. Call it only on a builder's copy after prepareMutation,
     * because the builder starts from the shared default instance.
     */
    public static void setClickable(ModifiersProto message, ClickableProto clickable) {
        message.set(1, clickable);
    }

    public static void setPadding(ModifiersProto message, PaddingProto padding) {
        message.set(3, padding);
    }

    public static void setBackground(ModifiersProto message, BackgroundProto background) {
        message.set(5, background);
    }

    public ClickableProto getClickable() {
        return getMessage(1, ClickableProto.getDefaultInstance());
    }

    public BackgroundProto getBackground() {
        return getMessage(5, BackgroundProto.getDefaultInstance());
    }
}
