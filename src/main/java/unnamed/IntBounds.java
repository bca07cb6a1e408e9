/*
 * Immutable integer rectangle of four edges, taken unchecked, so inverted edges are kept as given.
 */
package unnamed;

/** Integer rectangle bounds. */
public final class IntBounds {
    public final int left, top, right, bottom;

    public IntBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
