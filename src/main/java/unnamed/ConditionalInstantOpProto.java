/*
 * Reads a conditional instant message: a dynamic bool condition in field 1 and two dynamic instant
 * branches in fields 2 and 3. Each branch has a has check and a getter backed by getMessage with
 * DynamicInstantProto's default instance.
 */
package unnamed;

/** condition = 1, value_if_true = 2, value_if_false = 3. */
public final class ConditionalInstantOpProto extends ProtoMessageBase {
    private static final ConditionalInstantOpProto DEFAULT_INSTANCE = new ConditionalInstantOpProto();

    public static ConditionalInstantOpProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public boolean hasCondition() {
        return has(1);
    }

    public DynamicBoolProto getCondition() {
        return getMessage(1, DynamicBoolProto.getDefaultInstance());
    }

    public boolean hasValueIfTrue() {
        return has(2);
    }

    /**
     * Both branches are read the same way, with no evaluation of the condition.
     */
    public DynamicInstantProto getValueIfTrue() {
        return getMessage(2, DynamicInstantProto.getDefaultInstance());
    }

    public boolean hasValueIfFalse() {
        return has(3);
    }

    public DynamicInstantProto getValueIfFalse() {
        return getMessage(3, DynamicInstantProto.getDefaultInstance());
    }
}
