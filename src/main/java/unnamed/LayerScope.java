package unnamed;

import android.graphics.drawable.shapes.Shape;

/** The properties a layer is drawn with, set by the layer's block before each draw. */
public final class LayerScope {
    /** Rotation about the layer's centre, in degrees clockwise. */
    public float rotation;
    /** The outline the layer is clipped to. */
    public Shape shape = LayerShapes.defaultShape;

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }
}
