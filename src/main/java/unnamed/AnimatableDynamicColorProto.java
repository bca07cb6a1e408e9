/*
 * A colour animation: a dynamic colour input plus an optional animation spec. Each field has its
 * own has/get pair.
 */
package unnamed;

/** input = 1, animation_spec = 2. */
public final class AnimatableDynamicColorProto extends ProtoMessageBase {
    private static final AnimatableDynamicColorProto DEFAULT_INSTANCE = new AnimatableDynamicColorProto();

    public static AnimatableDynamicColorProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public boolean hasInput() {
        return has(1);
    }

    /**
     * When the input is unset, this returns DynamicColorProto's default instance; check hasInput
     * to tell the two apart.
     */
    public DynamicColorProto getInput() {
        return getMessage(1, DynamicColorProto.getDefaultInstance());
    }

    public boolean hasAnimationSpec() {
        return has(2);
    }

    public AnimationSpecProto getAnimationSpec() {
        return getMessage(2, AnimationSpecProto.getDefaultInstance());
    }
}
