/*
 * Angle property message with a static float in field 1 and a dynamic value in field 2. hasValue
 * and hasDynamicValue report presence, and setValue writes field 1 directly into the given
 * message.
 */
package unnamed;

/** An angle in degrees: value = 1 (optional float), dynamic_value = 2. */
public final class DegreesPropProto extends ProtoMessageBase {
    private static final DegreesPropProto DEFAULT_INSTANCE = new DegreesPropProto();

    public static DegreesPropProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setValue(DegreesPropProto message, float value) {
        message.set(1, value);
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
}
