/*
 * Wraps the animation parameters in field 1. When the field is unset, getAnimationParameters
 * returns the default parameters message.
 */
package unnamed;

/** An animation spec: animation_parameters = 1. */
public final class AnimationSpecProto extends ProtoMessageBase {
    private static final AnimationSpecProto DEFAULT_INSTANCE = new AnimationSpecProto();

    public static AnimationSpecProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public boolean hasAnimationParameters() {
        return has(1);
    }

    public AnimationParametersProto getAnimationParameters() {
        return getMessage(1, AnimationParametersProto.getDefaultInstance());
    }
}
