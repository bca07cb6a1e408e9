/*
 * Dynamic boolean message holding either a fixed value in field 1 or a float comparison in field
 * 5, each read through its own getter or has/get pair.
 */
package unnamed;

/** A dynamic bool: fixed = 1, float_comparison = 5. */
public final class DynamicBoolProto extends ProtoMessageBase {
    private static final DynamicBoolProto DEFAULT_INSTANCE = new DynamicBoolProto();

    public static DynamicBoolProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public boolean getFixed() {
        return getBool(1);
    }

    public static void setFloatComparison(DynamicBoolProto message, ComparisonFloatOpProto operation) {
        // Fields 1 and 5 are passed as the members of the oneof that field 5 is written into.
        message.setOneof(5, operation, 1, 5);
    }

    public boolean hasFloatComparison() {
        return has(5);
    }

    public ComparisonFloatOpProto getFloatComparison() {
        return getMessage(5, ComparisonFloatOpProto.getDefaultInstance());
    }
}
