/*
 * An int32 arithmetic operation with two dynamic int operands and an operation type. The operand
 * getters fall back to default instances when unset.
 */
package unnamed;

/** input_lhs = 1, input_rhs = 2, operation_type = 3. */
public final class ArithmeticInt32OpProto extends ProtoMessageBase {
    private static final ArithmeticInt32OpProto DEFAULT_INSTANCE = new ArithmeticInt32OpProto();

    public static ArithmeticInt32OpProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public boolean hasInputLhs() {
        return has(1);
    }

    public DynamicInt32Proto getInputLhs() {
        return getMessage(1, DynamicInt32Proto.getDefaultInstance());
    }

    public boolean hasInputRhs() {
        return has(2);
    }

    public DynamicInt32Proto getInputRhs() {
        return getMessage(2, DynamicInt32Proto.getDefaultInstance());
    }

    /**
     * Field 3 is read as a raw int and wrapped in a new NumberedEnum lambda on each call. Any
     * number, known or not, passes through unchanged.
     */
    public NumberedEnum getOperationType() {
        int number = getInt(3);
        return () -> number;
    }
}
