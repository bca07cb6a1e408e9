/*
 * Read-only view of a sweep gradient. Field 1 holds a repeated list of color stop messages, and
 * fields 2 and 3 hold the optional start and end angle messages.
 */
package unnamed;

/** A sweep gradient: color_stops = 1, start_angle = 2, end_angle = 3. */
public final class SweepGradientProto extends ProtoMessageBase {
    private static final SweepGradientProto DEFAULT_INSTANCE = new SweepGradientProto();

    public static SweepGradientProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public java.util.List<ColorStopProto> getColorStops() {
        return getMessageList(1, ColorStopProto.class);
    }

    /**
     * Each has check reports whether its angle field is present, because the getter is handed the
     * default instance as a fallback.
     */
    public boolean hasStartAngle() {
        return has(2);
    }

    public DegreesPropProto getStartAngle() {
        return getMessage(2, DegreesPropProto.getDefaultInstance());
    }

    public boolean hasEndAngle() {
        return has(3);
    }

    public DegreesPropProto getEndAngle() {
        return getMessage(3, DegreesPropProto.getDefaultInstance());
    }
}
