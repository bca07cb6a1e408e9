package unnamed;

/** Horizontal alignment values as numbered on the wire. */
public enum HorizontalAlignment {
    UNDEFINED(0),
    LEFT(1),
    CENTER(2),
    RIGHT(3),
    START(4),
    END(5);

    private final int number;

    HorizontalAlignment(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The value with the given number, or null when there is none. */
    public static HorizontalAlignment forNumber(int number) {
        for (HorizontalAlignment alignment : values()) {
            if (alignment.number == number) {
                return alignment;
            }
        }
        return null;
    }
}
