/*
 * Holds a container dimension whose two alternatives share one oneof; only the expanded
 * alternative, field 2, has a setter and a presence check here.
 */
package unnamed;

/** A container dimension, one of linear_dimension = 1, expanded_dimension = 2. */
public final class ContainerDimensionProto extends ProtoMessageBase {
    private static final ContainerDimensionProto DEFAULT_INSTANCE = new ContainerDimensionProto();

    public static ContainerDimensionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /**
     * Goes through setOneof rather than set, with 1 and 2 matching the two alternatives named in
     * the class comment.
     */
    public static void setExpandedDimension(ContainerDimensionProto message, ExpandedDimensionProto dimension) {
        message.setOneof(2, dimension, 1, 2);
    }

    public boolean hasExpandedDimension() {
        return has(2);
    }
}
