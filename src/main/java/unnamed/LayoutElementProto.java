/*
 * Layout element message holding one of four child kinds, column, box, spacer or text, in fields
 * 1, 3, 4 and 5. Each setter hands setOneof its own field number together with INNER, the numbers
 * of the whole group. Each has method tells whether that kind is present, and each getter passes
 * that kind's default instance as the fallback.
 */
package unnamed;

/** A layout element, one of column = 1, box = 3, spacer = 4, text = 5. */
public final class LayoutElementProto extends ProtoMessageBase {
    private static final LayoutElementProto DEFAULT_INSTANCE = new LayoutElementProto();

    public static LayoutElementProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /**
     * The four field numbers the setters share; a new kind of child needs its number added here as
     * well as its own setter.
     */
    private static final int[] INNER = {1, 3, 4, 5};

    /** Takes the value first and the target second. */
    public static void setColumn(ColumnProto column, LayoutElementProto message) {
        message.setOneof(1, column, INNER);
    }

    /** Takes the value first and the target second. */
    public static void setBox(BoxProto box, LayoutElementProto message) {
        message.setOneof(3, box, INNER);
    }

    public static void setSpacer(LayoutElementProto message, SpacerProto spacer) {
        message.setOneof(4, spacer, INNER);
    }

    public static void setText(LayoutElementProto message, TextProto text) {
        message.setOneof(5, text, INNER);
    }

    public boolean hasColumn() {
        return has(1);
    }

    /**
     * When hasColumn is false, the ColumnProto default instance passed here is the fallback, not
     * null.
     */
    public ColumnProto getColumn() {
        return getMessage(1, ColumnProto.getDefaultInstance());
    }

    public boolean hasBox() {
        return has(3);
    }

    public BoxProto getBox() {
        return getMessage(3, BoxProto.getDefaultInstance());
    }

    public boolean hasSpacer() {
        return has(4);
    }

    public SpacerProto getSpacer() {
        return getMessage(4, SpacerProto.getDefaultInstance());
    }

    public boolean hasText() {
        return has(5);
    }

    /**
     * The same fallback rule applies here with the TextProto default instance.
     */
    public TextProto getText() {
        return getMessage(5, TextProto.getDefaultInstance());
    }
}
