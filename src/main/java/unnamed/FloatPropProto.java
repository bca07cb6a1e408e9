/*
 * Holds a float property that may carry a constant in field 1, a DynamicFloatProto in field 2, or
 * both; hasValue and hasDynamicValue tell which are set.
 */
package unnamed;

/** A float property: value = 1 (optional float), dynamic_value = 2 (DynamicFloat). */
public final class FloatPropProto extends ProtoMessageBase {
    /** The value {@link #setDefaultValue} sets (the identity scale). */
    public static final float DEFAULT_VALUE = 1.0F;

    private static final FloatPropProto DEFAULT_INSTANCE = new FloatPropProto();

    public static FloatPropProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /**
     * Writes 1.0F into field 1, so hasValue is true afterwards.
     */
    public static void setDefaultValue(FloatPropProto message) {
        message.set(1, DEFAULT_VALUE);
    }

    public boolean hasValue() {
        return has(1);
    }

    public float getValue() {
        return getFloat(1);
    }

    public boolean hasDynamicValue() {
        return has(2);
    }

    /**
     * When field 2 is unset, DynamicFloatProto's shared default instance is passed to getMessage,
     * so check hasDynamicValue first to tell the cases apart.
     */
    public DynamicFloatProto getDynamicValue() {
        return getMessage(2, DynamicFloatProto.getDefaultInstance());
    }
}
