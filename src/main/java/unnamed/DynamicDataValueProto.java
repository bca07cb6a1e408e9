/*
 * Holder of one typed app-state value, where seven message fields, 1 to 7, form a single oneof.
 * setValue writes any member by its field number. Each has/get pair reads one member, passing that
 * member type's default instance to getMessage as the fallback.
 */
package unnamed;

/**
 * A value of app state, one of: string_val = 1, int32_val = 2, float_val = 3, bool_val = 4,
 * color_val = 5, duration_val = 6, instant_val = 7.
 */
public final class DynamicDataValueProto extends ProtoMessageBase {
    private static final DynamicDataValueProto DEFAULT_INSTANCE = new DynamicDataValueProto();
    /**
     * The full member list of the value oneof, fields 1 through 7, passed to setOneof on every
     * write.
     */
    private static final int[] VALUE = {1, 2, 3, 4, 5, 6, 7};

    public static DynamicDataValueProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /** Sets the member of the value oneof with the given field number. */
    public static void setValue(DynamicDataValueProto message, int number, ProtoMessageBase value) {
        // The number is not checked here against VALUE or against the value's type, so the caller
        // must pair them, for example field 3 with a FixedFloatProto, which getFloatVal reads
        // back.
        message.setOneof(number, value, VALUE);
    }

    public boolean hasStringVal() {
        return has(1);
    }

    public FixedStringProto getStringVal() {
        return getMessage(1, FixedStringProto.getDefaultInstance());
    }

    public boolean hasInt32Val() {
        return has(2);
    }

    public FixedInt32Proto getInt32Val() {
        return getMessage(2, FixedInt32Proto.getDefaultInstance());
    }

    public boolean hasFloatVal() {
        return has(3);
    }

    public FixedFloatProto getFloatVal() {
        return getMessage(3, FixedFloatProto.getDefaultInstance());
    }

    public boolean hasBoolVal() {
        return has(4);
    }

    public FixedBoolProto getBoolVal() {
        return getMessage(4, FixedBoolProto.getDefaultInstance());
    }

    public boolean hasColorVal() {
        return has(5);
    }

    public FixedColorProto getColorVal() {
        return getMessage(5, FixedColorProto.getDefaultInstance());
    }

    public boolean hasDurationVal() {
        return has(6);
    }

    public FixedDurationProto getDurationVal() {
        return getMessage(6, FixedDurationProto.getDefaultInstance());
    }

    public boolean hasInstantVal() {
        return has(7);
    }

    public FixedInstantProto getInstantVal() {
        return getMessage(7, FixedInstantProto.getDefaultInstance());
    }
}
