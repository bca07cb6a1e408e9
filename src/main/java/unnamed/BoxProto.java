/*
 * Message type for a box layout: children are appended to repeated field 1, height and width share
 * the container-dimension type in fields 2 and 3, and modifiers sit in field 6. The static
 * mutators change the message they are given, and the getters return default instances for unset
 * fields.
 */
package unnamed;

/** A box: repeated contents = 1, height = 2, width = 3, modifiers = 6. */
public final class BoxProto extends ProtoMessageBase {
    private static final BoxProto DEFAULT_INSTANCE = new BoxProto();

    public static BoxProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void addContents(BoxProto message, LayoutElementProto element) {
        // This appends rather than replaces, so each call adds one more child, kept in call order.
        message.add(1, element);
    }

    public static void setHeight(BoxProto message, ContainerDimensionProto height) {
        message.set(2, height);
    }

    public static void setWidth(BoxProto message, ContainerDimensionProto width) {
        message.set(3, width);
    }

    public static void setModifiers(BoxProto message, ModifiersProto modifiers) {
        message.set(6, modifiers);
    }

    public java.util.List<LayoutElementProto> getContentsList() {
        return getMessageList(1, LayoutElementProto.class);
    }

    public ContainerDimensionProto getHeight() {
        return getMessage(2, ContainerDimensionProto.getDefaultInstance());
    }

    public ContainerDimensionProto getWidth() {
        return getMessage(3, ContainerDimensionProto.getDefaultInstance());
    }

    public ModifiersProto getModifiers() {
        return getMessage(6, ModifiersProto.getDefaultInstance());
    }
}
