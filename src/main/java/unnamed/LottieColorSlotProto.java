/*
 * Message pairing a slot id string in field 1 with a ColorProp in field 2. The static setters
 * change a given message in place, and getColor falls back to ColorProp's default instance when
 * hasColor is false.
 */
package unnamed;

/** The colour of a Lottie slot: sid = 1, color = 2. */
public final class LottieColorSlotProto extends ProtoMessageBase {
    private static final LottieColorSlotProto DEFAULT_INSTANCE = new LottieColorSlotProto();

    public static LottieColorSlotProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setSid(LottieColorSlotProto message, String sid) {
        message.set(1, sid);
    }

    public static void setColor(LottieColorSlotProto message, ColorProp color) {
        message.set(2, color);
    }

    public String getSid() {
        return getString(1);
    }

    public boolean hasColor() {
        return has(2);
    }

    public ColorProp getColor() {
        return getMessage(2, ColorProp.getDefaultInstance());
    }
}
