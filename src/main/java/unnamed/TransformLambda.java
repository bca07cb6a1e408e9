package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransformLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int            index;
    public final GraphicsLayerOwner owner;

    public TransformLambda(GraphicsLayerOwner owner, int index) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        switch(this.index) {
        case 0: {
            this.owner.invalidated = true;
            this.owner.onInvalidate.invoke();
            return Unit.INSTANCE;
        }
        default: {
            DrawScopeHandle scope = (DrawScopeHandle)object;
            DrawBlock drawBlock = this.owner.drawBlock;
            float scaledDensity = this.owner.drawScaleX;
            float densityDpi = this.owner.drawScaleY;
            DrawContextImpl drawContext = scope.getDrawContext();
            long adjElevation = drawContext.getSize();
            (drawContext.getCanvas()).save();
            try {
                ((TypedHolder)drawContext.transform).scale(scaledDensity, densityDpi, 0L);
                drawBlock.draw(scope);
                return Unit.INSTANCE;
            }
            finally {
                (drawContext.getCanvas()).restore();
                drawContext.setSize(adjElevation);
            }
        }
        }
    }
}
