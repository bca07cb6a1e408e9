/*
 * Layout message holding the root element in field 1 and a fingerprint tree in field 1000. The
 * static setters change a given message in place, and each getter falls back to its type's default
 * instance when the field is unset.
 */
package unnamed;

/** A layout: root = 1, fingerprint = 1000. */
public final class LayoutProto extends ProtoMessageBase {
    private static final LayoutProto DEFAULT_INSTANCE = new LayoutProto();

    public static LayoutProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setRoot(LayoutProto message, LayoutElementProto root) {
        message.set(1, root);
    }

    public static void setFingerprint(LayoutProto message, FingerprintTreeProto fingerprint) {
        message.set(1000, fingerprint);
    }

    public LayoutElementProto getRoot() {
        return getMessage(1, LayoutElementProto.getDefaultInstance());
    }

    public FingerprintTreeProto getFingerprint() {
        return getMessage(1000, FingerprintTreeProto.getDefaultInstance());
    }
}
