/*
 * Message for a text element, with a string property message in field 1 and a font style message
 * in field 2. Each is set through a static setter on an existing message and read back with
 * getMessage.
 */
package unnamed;

/** A text element: text = 1, font_style = 2. */
public final class TextProto extends ProtoMessageBase {
    private static final TextProto DEFAULT_INSTANCE = new TextProto();

    public static TextProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setText(TextProto message, StringPropProto text) {
        message.set(1, text);
    }

    public static void setFontStyle(TextProto message, FontStyleProto style) {
        message.set(2, style);
    }

    public StringPropProto getText() {
        return getMessage(1, StringPropProto.getDefaultInstance());
    }

    public FontStyleProto getFontStyle() {
        return getMessage(2, FontStyleProto.getDefaultInstance());
    }
}
