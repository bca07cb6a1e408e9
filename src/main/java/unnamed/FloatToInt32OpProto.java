/*
 * Describes converting a DynamicFloatProto input in field 1 to an int, with the rounding mode kept
 * as a number in field 2.
 */
package unnamed;

/** input = 1, round_mode = 2. */
public final class FloatToInt32OpProto extends ProtoMessageBase {
    private static final FloatToInt32OpProto DEFAULT_INSTANCE = new FloatToInt32OpProto();

    public static FloatToInt32OpProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public boolean hasInput() {
        return has(1);
    }

    public DynamicFloatProto getInput() {
        return getMessage(1, DynamicFloatProto.getDefaultInstance());
    }

    /**
     * The stored int is read once and captured; the returned NumberedEnum only reports that
     * number, with nothing checking it against known modes.
     */
    public NumberedEnum getRoundMode() {
        int number = getInt(2);
        return () -> number;
    }
}
