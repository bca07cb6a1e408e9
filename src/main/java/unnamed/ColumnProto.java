/*
 * Message type for a column: child elements are appended to repeated field 1 and the horizontal
 * alignment sits in field 2. Unlike the other message types here, newBuilder returns a
 * ColumnBuilder, which BuilderHolder casts to when adding children.
 */
package unnamed;

/** A column: repeated contents = 1, horizontal_alignment = 2. */
public final class ColumnProto extends ProtoMessageBase {
    private static final ColumnProto DEFAULT_INSTANCE = new ColumnProto();

    public static ColumnProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ColumnBuilder newBuilder() {
        return new ColumnBuilder(DEFAULT_INSTANCE);
    }

    public static void addContents(ColumnProto message, LayoutElementProto element) {
        // Each call appends one child, keeping call order.
        message.add(1, element);
    }

    public static void setHorizontalAlignment(ColumnProto message, HorizontalAlignmentProto alignment) {
        message.set(2, alignment);
    }

    public java.util.List<LayoutElementProto> getContentsList() {
        return getMessageList(1, LayoutElementProto.class);
    }

    public HorizontalAlignmentProto getHorizontalAlignment() {
        return getMessage(2, HorizontalAlignmentProto.getDefaultInstance());
    }
}
