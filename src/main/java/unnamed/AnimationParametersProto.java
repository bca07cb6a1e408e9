/*
 * Timing of an animation: duration and delay as longs in milliseconds, plus an optional easing
 * that falls back to EasingProto's default instance.
 */
package unnamed;

/** duration_millis = 1, easing = 2, delay_millis = 3. */
public final class AnimationParametersProto extends ProtoMessageBase {
    private static final AnimationParametersProto DEFAULT_INSTANCE = new AnimationParametersProto();

    public static AnimationParametersProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public long getDurationMillis() {
        return getLong(1);
    }

    public boolean hasEasing() {
        return has(2);
    }

    public EasingProto getEasing() {
        return getMessage(2, EasingProto.getDefaultInstance());
    }

    public long getDelayMillis() {
        return getLong(3);
    }
}
