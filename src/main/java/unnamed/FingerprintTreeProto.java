/*
 * Holds one layout fingerprint tree, with its root node in field 1, written by setRoot on a
 * mutable message.
 */
package unnamed;

/** Fingerprint of a layout tree: root = 1. */
public final class FingerprintTreeProto extends ProtoMessageBase {
    private static final FingerprintTreeProto DEFAULT_INSTANCE = new FingerprintTreeProto();

    public static FingerprintTreeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setRoot(FingerprintTreeProto message, NodeFingerprintProto root) {
        message.set(1, root);
    }

    /**
     * When field 1 is unset, this passes NodeFingerprintProto's shared default instance to
     * getMessage.
     */
    public NodeFingerprintProto getRoot() {
        return getMessage(1, NodeFingerprintProto.getDefaultInstance());
    }
}
