package unnamed;

import android.graphics.Canvas;

/**
 * The canvas being drawn on, the size of the area (width and height float bits packed high and
 * low), and {@link #transform}, which changes the canvas matrix.
 */
public final class DrawContextImpl {
    private final Canvas canvas;
    private long size;
    public final Object transform = new TypedHolder(0, this);

    public DrawContextImpl(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
