/*
 * Message type holding one ratio message in field 1; hasRatio tells a set field apart from the
 * default instance that getRatio returns when the field is absent.
 */
package unnamed;

/** A location ratio of the bounding box: ratio = 1. */
public final class BoundingBoxRatioProto extends ProtoMessageBase {
    private static final BoundingBoxRatioProto DEFAULT_INSTANCE = new BoundingBoxRatioProto();

    public static BoundingBoxRatioProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public boolean hasRatio() {
        return has(1);
    }

    public FloatPropProto getRatio() {
        return getMessage(1, FloatPropProto.getDefaultInstance());
    }
}
