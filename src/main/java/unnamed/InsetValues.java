/*
 * Immutable four-sided pixel sizes built through of, which hands back the shared NONE for all
 * zeros and a new object otherwise; equals and hashCode compare the four sizes by value.
 */
package unnamed;

/** Four inset sizes in pixels. */
public final class InsetValues {
    public static final InsetValues NONE = new InsetValues(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** All-zero sizes share {@link #NONE}. */
    public static InsetValues of(int left, int top, int right, int bottom) {
        // Only the all-zero case is shared, so of(0, 0, 0, 1) gets a new instance each call and
        // values must be compared with equals, not ==.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new InsetValues(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetValues)) {
            return false;
        }
        InsetValues values = (InsetValues) other;
        return left == values.left && top == values.top && right == values.right && bottom == values.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the sides in order with factor 31, so (1, 0, 0, 0) hashes to 29791 and (0, 0, 0,
        // 1) to 1.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "InsetValues{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
