/*
 * Reads a conditional colour message with a dynamic bool condition and two dynamic colour branches
 * in fields 1 to 3. Each field has a has check and a getter that passes that field type's default
 * instance to getMessage.
 */
package unnamed;

/** condition = 1, value_if_true = 2, value_if_false = 3. */
public final class ConditionalColorOpProto extends ProtoMessageBase {
    private static final ConditionalColorOpProto DEFAULT_INSTANCE = new ConditionalColorOpProto();

    public static ConditionalColorOpProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public boolean hasCondition() {
        return has(1);
    }

    /**
     * Nothing here picks a branch; callers read the condition and both colour values separately.
     */
    public DynamicBoolProto getCondition() {
        return getMessage(1, DynamicBoolProto.getDefaultInstance());
    }

    public boolean hasValueIfTrue() {
        return has(2);
    }

    public DynamicColorProto getValueIfTrue() {
        return getMessage(2, DynamicColorProto.getDefaultInstance());
    }

    public boolean hasValueIfFalse() {
        return has(3);
    }

    public DynamicColorProto getValueIfFalse() {
        return getMessage(3, DynamicColorProto.getDefaultInstance());
    }
}
