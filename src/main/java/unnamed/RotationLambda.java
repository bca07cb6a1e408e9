package unnamed;

import kotlin.Unit;

public final class RotationLambda implements UnaryFunction {
    public final float  degrees;

    public RotationLambda(float f) {
        super();
        this.degrees = f;
    }

    @Override
    public final Object invoke(Object object) {
        LayerScope layerScope = (LayerScope)object;
        float angle = StringUtil.normalizeAngle(this.degrees);
        layerScope.setRotation(angle - 270.0f);
        layerScope.setShape(LayerShapes.defaultShape);
        return Unit.INSTANCE;
    }
}
