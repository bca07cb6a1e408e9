/*
 * Converts a fingerprint tree into nested NodeFingerprintProto messages, recursing depth first
 * over the children.
 */
package unnamed;

/** Turns a {@link LayoutFingerprint} tree into its proto form. */
public final class FingerprintConverter {
    private FingerprintConverter() {}

    public static NodeFingerprintProto toProto(LayoutFingerprint fingerprint) {
        MessageBuilder builder = NodeFingerprintProto.newBuilder();
        // Makes the builder's message writable, so the static setters below can change it in
        // place.
        builder.ensureMutable();
        NodeFingerprintProto node = (NodeFingerprintProto) builder.message;
        NodeFingerprintProto.setSelfTypeValue(node, fingerprint.selfTypeValue());
        NodeFingerprintProto.setSelfPropsValue(node, fingerprint.selfPropsValue());
        NodeFingerprintProto.setChildNodesValue(node, fingerprint.childNodesValue());
        // Children are converted recursively and appended in iteration order, so the proto keeps
        // the tree's child order; each level of nesting adds one stack frame.
        for (LayoutFingerprint child : fingerprint.childNodes()) {
            NodeFingerprintProto.addChildNodes(node, toProto(child));
        }
        return (NodeFingerprintProto) builder.build();
    }
}
