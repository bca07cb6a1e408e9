package unnamed;

/** The bound of a slide animation at its parent: snap_to = 1 (enum). */
public final class SlideParentBoundProto extends ProtoMessageBase {
    private static final SlideParentBoundProto DEFAULT_INSTANCE = new SlideParentBoundProto();

    /** Where the element snaps: undefined, inside or outside its parent. */
    public enum SnapOption {
        UNDEFINED, INSIDE, OUTSIDE;

        public int getNumber() {
            return ordinal();
        }
    }

    public static SlideParentBoundProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setSnapTo(SlideParentBoundProto message, SnapOption snapTo) {
        message.set(1, snapTo.getNumber());
    }

    public SnapOption getSnapTo() {
        int number = getInt(1);
        return number > 0 && number < SnapOption.values().length ? SnapOption.values()[number] : SnapOption.UNDEFINED;
    }
}
