/*
 * Defines the padding message: each static setter stores one side's DpProp under its field number,
 * replacing any earlier value and throwing NullPointerException on null.
 */
package unnamed;

/** Padding: end = 1, start = 2, top = 3, bottom = 4. */
public final class PaddingProto extends ProtoMessageBase {
    private static final PaddingProto DEFAULT_INSTANCE = new PaddingProto();

    public static PaddingProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder copies the shared default instance on prepareMutation, so setters must target
     * that copy.
     */
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setEnd(PaddingProto message, DpProp end) {
        message.set(1, end);
    }

    public static void setStart(PaddingProto message, DpProp start) {
        message.set(2, start);
    }

    public static void setTop(PaddingProto message, DpProp top) {
        message.set(3, top);
    }

    public static void setBottom(PaddingProto message, DpProp bottom) {
        message.set(4, bottom);
    }
}
