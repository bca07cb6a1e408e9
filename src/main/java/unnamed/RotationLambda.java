package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RotationLambda implements Function1<Object, Object> {
    public final float  degrees;

    public RotationLambda(float f) {
        super();
        this.degrees = f;
    }

    @Override
    public final Object invoke(Object object) {
        LayerScope layerScope = (LayerScope)object;
        float angle = Angles.normalizeAngle(this.degrees);
        layerScope.setRotation(angle - 270.0f);
        layerScope.setShape(LayerShapes.defaultShape);
        return Unit.INSTANCE;
    }
}
