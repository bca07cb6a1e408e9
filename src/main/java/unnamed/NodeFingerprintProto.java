/*
 * Builds and reads one node of a fingerprint tree: three uint32 values are stored by masking ints
 * to unsigned longs, and child nodes are appended to a repeated field that is parsed when listed.
 */
package unnamed;

/** One fingerprint node: self_type_value = 1, self_props_value = 2, child_nodes_value = 3 (uint32), repeated child_nodes = 4. */
public final class NodeFingerprintProto extends ProtoMessageBase {
    private static final NodeFingerprintProto DEFAULT_INSTANCE = new NodeFingerprintProto();

    public static NodeFingerprintProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /**
     * The mask keeps the bits unsigned: -1 is stored as 4294967295, and getSelfTypeValue casts it
     * back to -1.
     */
    public static void setSelfTypeValue(NodeFingerprintProto message, int value) {
        message.set(1, value & 0xFFFFFFFFL);
    }

    public static void setSelfPropsValue(NodeFingerprintProto message, int value) {
        message.set(2, value & 0xFFFFFFFFL);
    }

    public static void setChildNodesValue(NodeFingerprintProto message, int value) {
        message.set(3, value & 0xFFFFFFFFL);
    }

    public static void addChildNodes(NodeFingerprintProto message, NodeFingerprintProto child) {
        message.add(4, child);
    }

    public int getSelfTypeValue() {
        return getInt(1);
    }

    public int getSelfPropsValue() {
        return getInt(2);
    }

    public int getChildNodesValue() {
        return getInt(3);
    }

    /**
     * Raw child bytes in the list are replaced in place by parsed messages; the returned list is a
     * read-only view.
     */
    public java.util.List<NodeFingerprintProto> getChildNodesList() {
        return getMessageList(4, NodeFingerprintProto.class);
    }
}
