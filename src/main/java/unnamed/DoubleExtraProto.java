/*
 * Double extra message with a single value in field 1, built from the shared empty default
 * instance.
 */
package unnamed;

/** A double extra: value = 1. */
public final class DoubleExtraProto extends ProtoMessageBase {
    private static final DoubleExtraProto DEFAULT_INSTANCE = new DoubleExtraProto();

    public static DoubleExtraProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public double getValue() {
        Object value = fields.get(1);
        // The value may be held as raw 64 wire bits or as a Double, and an absent field reads as
        // 0.0.
        if (value instanceof ProtoWire.Fixed64) {
            return Double.longBitsToDouble(((ProtoWire.Fixed64) value).bits);
        }
        return value == null ? 0.0 : (Double) value;
    }
}
