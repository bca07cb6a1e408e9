/*
 * Describes reading one part of a DynamicZonedDateTimeProto: the input sits in field 1 and the
 * kind of part, as a number, in field 2.
 */
package unnamed;

/** input = 1, part_type = 2. */
public final class GetZonedDateTimePartOpProto extends ProtoMessageBase {
    private static final GetZonedDateTimePartOpProto DEFAULT_INSTANCE = new GetZonedDateTimePartOpProto();

    public static GetZonedDateTimePartOpProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public boolean hasInput() {
        return has(1);
    }

    public DynamicZonedDateTimeProto getInput() {
        return getMessage(1, DynamicZonedDateTimeProto.getDefaultInstance());
    }

    /**
     * The number in field 2 is read once and captured in the returned NumberedEnum lambda, which
     * only reports that number; nothing maps it to a named part.
     */
    public NumberedEnum getPartType() {
        int number = getInt(2);
        return () -> number;
    }
}
