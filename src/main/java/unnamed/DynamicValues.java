/*
 * Turns each dynamic proto's fixed field into a descriptive string. A bool that carries a float
 * comparison becomes a ProtoWrapper around that comparison instead.
 */
package unnamed;

/** Turns dynamic value protos into printable values (a fixed value prints as itself). */
public final class DynamicValues {
    private DynamicValues() {}

    public static Object colorFromProto(DynamicColorProto proto) {
        // The ARGB int prints as a signed decimal, so opaque black 0xFF000000 prints as -16777216.
        return "FixedColor{argb=" + proto.getFixed() + "}";
    }

    public static Object int32FromProto(DynamicInt32Proto proto) {
        return "FixedInt32{value=" + proto.getFixed() + "}";
    }

    public static Object floatFromProto(DynamicFloatProto proto) {
        return "FixedFloat{value=" + proto.getFixed() + "}";
    }

    public static Object boolFromProto(DynamicBoolProto proto) {
        // The comparison is checked first, so a message with field 5 set never prints its fixed
        // value.
        if (proto.hasFloatComparison()) {
            return new ProtoWrapper(25, proto.getFloatComparison());
        }
        return "FixedBool{value=" + proto.getFixed() + "}";
    }

    public static Object instantFromProto(DynamicInstantProto proto) {
        return "FixedInstant{epochSeconds=" + proto.getFixed() + "}";
    }
}
