/*
 * Builds a debug string for a proto held as an untyped value, choosing the cast and printed field
 * by the type code. Codes 1 to 3 print an extra's value, 6 prints an animation spec's parameters,
 * 15 a degrees property's value and 26 a zoned date-time op's zone id.
 */
package unnamed;

/** Prints an extra or property proto; {@link #type} selects the kind of {@link #value}. */
public final class ValueWrapper {
    public final int type;
    public final Object value;

    public ValueWrapper(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        // type must match the runtime class of value, because each case casts directly. Any
        // unlisted code falls back to Object's class-and-hash string.
        switch (type) {
            case 1:
                return "AndroidBooleanExtra{value=" + ((BooleanExtraProto) value).getValue() + "}";
            case 2:
                return "AndroidIntExtra{value=" + ((IntExtraProto) value).getValue() + "}";
            case 3:
                return "AndroidStringExtra{value=" + ((StringExtraProto) value).getValue() + "}";
            case 6: {
                AnimationSpecProto spec = (AnimationSpecProto) value;
                return "AnimationSpec{animationParameters="
                        + (spec.hasAnimationParameters() ? new ProtoWrapper(9, spec.getAnimationParameters()) : null) + "}";
            }
            case 15:
                return "DegreesProp{value=" + ((DegreesPropProto) value).getValue() + "}";
            case 26:
                return "ZonedDateTimeOp{zoneId=" + ((ZonedDateTimeOpProto) value).getZoneId() + "}";
            default:
                return super.toString();
        }
    }
}
