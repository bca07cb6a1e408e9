/*
 * A colour animation between two fixed ARGB ints, with an optional spec. The two colours have
 * plain getters, and only the spec has a has method.
 */
package unnamed;

/** from_argb = 1, to_argb = 2, animation_spec = 3. */
public final class AnimatableFixedColorProto extends ProtoMessageBase {
    private static final AnimatableFixedColorProto DEFAULT_INSTANCE = new AnimatableFixedColorProto();

    public static AnimatableFixedColorProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public int getFromArgb() {
        return getInt(1);
    }

    public int getToArgb() {
        return getInt(2);
    }

    public boolean hasAnimationSpec() {
        return has(3);
    }

    public AnimationSpecProto getAnimationSpec() {
        return getMessage(3, AnimationSpecProto.getDefaultInstance());
    }
}
