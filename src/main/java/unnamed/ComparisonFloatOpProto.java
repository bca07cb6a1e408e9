/*
 * Reads a float comparison message: two float operand fields and an operation number, with a
 * shared default instance and a builder seeded from it.
 */
package unnamed;

/** input_lhs = 1, input_rhs = 2, operation_type = 3. */
public final class ComparisonFloatOpProto extends ProtoMessageBase {
    private static final ComparisonFloatOpProto DEFAULT_INSTANCE = new ComparisonFloatOpProto();

    public static ComparisonFloatOpProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public boolean hasInputLhs() {
        return has(1);
    }

    public DynamicFloatProto getInputLhs() {
        return getMessage(1, DynamicFloatProto.getDefaultInstance());
    }

    public boolean hasInputRhs() {
        return has(2);
    }

    public DynamicFloatProto getInputRhs() {
        return getMessage(2, DynamicFloatProto.getDefaultInstance());
    }

    public NumberedEnum getOperationType() {
        int number = getInt(3);
        // The int is read once here and captured, so each call returns a new NumberedEnum fixed to
        // the value read at that moment.
        return () -> number;
    }
}
