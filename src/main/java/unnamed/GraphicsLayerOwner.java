package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A layer that draws its block scaled by {@link #drawScaleX} and {@link #drawScaleY}; when marked
 * invalid it calls {@link #onInvalidate} so it is drawn again.
 */
public final class GraphicsLayerOwner {
    public final DrawBlock drawBlock;
    public final Function0<?> onInvalidate;
    public float drawScaleX = 1.0F;
    public float drawScaleY = 1.0F;
    public boolean invalidated;

    public GraphicsLayerOwner(DrawBlock drawBlock, Function0<?> onInvalidate) {
        this.drawBlock = drawBlock;
        this.onInvalidate = onInvalidate;
    }
}
