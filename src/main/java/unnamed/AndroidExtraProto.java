/*
 * One extra value in a one-of of five typed cases, each with its own has/get pair. Each getter
 * returns its type's default instance when its field is unset.
 */
package unnamed;

/** An activity extra, one of: string_val = 1, int_val = 2, long_val = 3, double_val = 4, boolean_val = 5. */
public final class AndroidExtraProto extends ProtoMessageBase {
    private static final AndroidExtraProto DEFAULT_INSTANCE = new AndroidExtraProto();

    public static AndroidExtraProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /**
     * A caller tells which kind of value the extra holds by checking these has methods in turn.
     * The getters alone cannot show it, because an unset field still returns a default.
     */
    public boolean hasStringVal() {
        return has(1);
    }

    public StringExtraProto getStringVal() {
        return getMessage(1, StringExtraProto.getDefaultInstance());
    }

    public boolean hasIntVal() {
        return has(2);
    }

    public IntExtraProto getIntVal() {
        return getMessage(2, IntExtraProto.getDefaultInstance());
    }

    public boolean hasLongVal() {
        return has(3);
    }

    public LongExtraProto getLongVal() {
        return getMessage(3, LongExtraProto.getDefaultInstance());
    }

    public boolean hasDoubleVal() {
        return has(4);
    }

    public DoubleExtraProto getDoubleVal() {
        return getMessage(4, DoubleExtraProto.getDefaultInstance());
    }

    public boolean hasBooleanVal() {
        return has(5);
    }

    public BooleanExtraProto getBooleanVal() {
        return getMessage(5, BooleanExtraProto.getDefaultInstance());
    }
}
