package unnamed;

import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

/** Layer outlines. */
public final class LayerShapes {
    /** The layer's full rectangle. */
    public static final Shape defaultShape = new RectShape();

    private LayerShapes() {}
}
