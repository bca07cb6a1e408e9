package unnamed;

/** Conversions from plain values to the layout messages. */
public final class ValueConversions {
    private ValueConversions() {
    }

    /** A font style of the given size in sp; a non-empty family is kept as its preferred font family (field 9). */
    public static FontStyleProto styleOf(String family, float sizeSp) {
        MessageBuilder size = SpPropProto.newBuilder();
        size.prepareMutation();
        SpPropProto.setValue((SpPropProto) size.message, sizeSp);
        MessageBuilder style = FontStyleProto.newBuilder();
        style.prepareMutation();
        FontStyleProto.setSize((FontStyleProto) style.message, (SpPropProto) size.build());
        if (!family.isEmpty()) {
            style.message.add(9, family);
        }
        return (FontStyleProto) style.build();
    }

    /** The fixed value of a dynamic float. */
    public static FixedFloatData dynamicFloatFromProto(DynamicFloatProto proto) {
        MessageBuilder fixed = FixedFloatProto.newBuilder();
        fixed.prepareMutation();
        FixedFloatProto.setValue((FixedFloatProto) fixed.message, proto.getFixed());
        return new FixedFloatData((FixedFloatProto) fixed.build(), null);
    }

    /** The fixed value of a dynamic string. */
    public static FixedStringData dynamicStringFromProto(DynamicStringProto proto) {
        return new FixedStringData(proto.getFixed(), null);
    }
}
