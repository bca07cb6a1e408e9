package unnamed;

import android.graphics.Region;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class TypedValueHolder implements FlingAnimator, FloatAnimations, TaskCompleteListener, MessageFactoryProvider {
    public final  int       type;
    public        Object    value;

    public TypedValueHolder(int i, Object obj) {
        this.type  = i;
        this.value = obj;
    }

    public TypedValueHolder(ScreenDensity density) {
        this.type  = 8;
        this.value = new DensityDecaySpec(DecayDefaults.instance, density);
    }

    public TypedValueHolder(float start, float end, ValueVector dataSource) {
        this.type = 16;
        int sliderState = dataSource.getSize();
        Object[] items = new FloatSpring[sliderState];

        for (int i = 0; i < sliderState; i++) {
            float value = dataSource.get(i);

            items[i] = new FloatSpring(start, end, value);
        }

        this.value = items;
    }

    public TypedValueHolder(int i) {
        this.type  = i;

        switch(i) {
            case 6: {
                this.value = ComposeUtils.createMutableState(Boolean.FALSE);
                return;
            }
            case 7: {
                this.value = new Region();
                return;
            }
            case 13: {
                return;
            }
            case 18: {
                this.value = new VelocityTracker2D();
                return;
            }
            default: {
                this.value = new LongKeyedMap(null);
            }
        }
    }

    @Override
    public Object animateDecay(ScrollingScope scope, Float initialValue, Float initialVelocity, Function1<Object, Object> onRemainingUpdate, Continuation<Object> continuation) {
        float startValue = initialValue.floatValue();
        float velocity = initialVelocity.floatValue();
        AnimationStateHolder animationState = AnimationStates.createAnimationState(0.0F, velocity, 28);
        float distance = Math.abs(startValue);
        Object result = FlingAnimations.decayTo(scope, Math.signum(velocity) * distance, startValue, animationState, (DecaySpec) this.value, onRemainingUpdate, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return (FlingResult) result;
    }

    @Override
    public void onFutureResolved(PendingTask task) {
        PendingResponse response = (PendingResponse)this.value;
        
        if(task.isSuccessful()) {
            WearableResponder.sendResponse(response, true, ((byte[])task.getResult()));

            return;
        }

        TaskImpl failedTask = (TaskImpl) task;
        Exception exception;
        synchronized (failedTask.lock) {
            exception = failedTask.exception;
        }

        Log.e("WearableLS", "Failed to resolve future, sending null response", exception);
        WearableResponder.sendResponse(response, false, null);

        return;
    }

    public long getVelocityLimit(long maximumVelocity) {
        VelocityTracker2D tracker = (VelocityTracker2D)this.value;

        if(!(PackedVelocity.getX(maximumVelocity) > 0.0f) || !(PackedVelocity.getY(maximumVelocity) > 0.0f)) {
            ErrorHelpers.reportIllegalArgument("maximumVelocity should be a positive value. You specified=" + PackedVelocity.describe(maximumVelocity));
        }
        float floatValue = tracker.xTracker.calculateVelocity(PackedVelocity.getX(maximumVelocity));
        return ComposeUtils.packFloats(floatValue, tracker.yTracker.calculateVelocity(PackedVelocity.getY(maximumVelocity)));
    }

    public void notifyVisibilityChanged(View view, int virtualId, boolean isVisible) {
        AutofillManager autofillManager = (AutofillManager)this.value;

        autofillManager.notifyViewVisibilityChanged(view, virtualId, isVisible);
    }

    @Override
    public boolean isSupported(Class messageType) {
        for(int i = 0; i < 2; ++i) {
            if(((MessageFactoryProvider[])this.value)[i].isSupported(messageType)) {
                return true;
            }
        }

        return false;
    }

    public ElementHolder mergeDynamicState(PointerInputEvent event, PositionCalculator calculator) {
        LongKeyedMap previousPointers = (LongKeyedMap)this.value;
        List changes = (List) event.changes;
        LongKeyedMap result = new LongKeyedMap(changes.size());
        int size = changes.size();

        for(int i = 0; i < size; ++i) {
            PointerInputEventData data = (PointerInputEventData)changes.get(i);
            long id = data.id;
            PreviousPointerData previous = (PreviousPointerData)previousPointers.get(id);
            long previousTime;
            long previousPosition;
            boolean previousDown;
            if(previous == null) {
                previousTime = data.uptime;
                previousPosition = data.position;
                previousDown = false;
            }
            else {
                previousTime = previous.uptime;
                previousDown = previous.down;
                previousPosition = calculator.toLocal(previous.positionOnScreen);
            }
            long changeId = data.id;
            result.put(changeId, new PointerChange(changeId, data.uptime, data.position, data.down, data.pressure, previousTime, previousPosition, previousDown, data.type, data.historical, data.scrollDelta, data.originalEventPosition, data.extraState, data.extraFlags));
            boolean down = data.down;
            if(down) {
                previousPointers.put(id, new PreviousPointerData(data.uptime, data.positionOnScreen, down));
            }
            else {
                previousPointers.remove(id);
            }
        }

        return new ElementHolder(15, result, event);
    }

    public void setBounds(IntBounds bounds) {
        ((Region)this.value).set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public FloatAnimSpec get(int index) {
        if(this.type != 16) {
            return (FloatAnimSpec)this.value;
        }

        return ((FloatSpring[])this.value)[index];
    }

    @Override
    public MessageFactory getMessageFactory(Class messageType) {
        for(int i = 0; i < 2; ++i) {
            MessageFactoryProvider provider = ((MessageFactoryProvider[])this.value)[i];
            if(provider.isSupported(messageType)) {
                return provider.getMessageFactory(messageType);
            }
        }

        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }

    @Override
    public String toString() {
        int type = this.type;
        String result = null;
        Object missing = null;
        switch (type) {
            case 0:
                return "SlideParentBound{snapTo=" + ((SlideParentBoundProto) this.value).getSnapTo().getNumber() + "}";
            case 1:
                {
                    StringBuilder builder = new StringBuilder("Transformation{translationX=");
                    TransformationProto proto = (TransformationProto) this.value;
                    ElementHolder translationX;
                    if (proto.hasTranslationX()) {
                        translationX = ElementHolder.fromDimensionProto(proto.getTranslationX());
                    } else {
                        ProtoBuilder protoBuilder = DimensionValue.newBuilder();
                        PropFingerprint fingerprint = new PropFingerprint(756413087);
                        protoBuilder.prepareMutation();
                        DimensionValue.setValue((DimensionValue) protoBuilder.message, 0.0F);
                        fingerprint.recordPropertyUpdate(1, Float.floatToIntBits(0.0F));
                        if (((DimensionValue) protoBuilder.message).hasDynamicValue() && !((DimensionValue) protoBuilder.message).hasValue()) {
                            Diagnostics.illegalState("Static value is missing.");
                            return result;
                        }
                        translationX = new ElementHolder(6, (DimensionValue) protoBuilder.build(), fingerprint);
                    }
                    StringBuilder withTranslationX = builder.append(translationX).append(", translationY=");
                    ElementHolder translationY;
                    if (proto.hasTranslationY()) {
                        translationY = ElementHolder.fromDimensionProto(proto.getTranslationY());
                    } else {
                        ProtoBuilder protoBuilder = DimensionValue.newBuilder();
                        PropFingerprint fingerprint = new PropFingerprint(756413087);
                        protoBuilder.prepareMutation();
                        DimensionValue.setValue((DimensionValue) protoBuilder.message, 0.0F);
                        fingerprint.recordPropertyUpdate(1, Float.floatToIntBits(0.0F));
                        if (((DimensionValue) protoBuilder.message).hasDynamicValue() && !((DimensionValue) protoBuilder.message).hasValue()) {
                            Diagnostics.illegalState("Static value is missing.");
                            return result;
                        }
                        translationY = new ElementHolder(6, (DimensionValue) protoBuilder.build(), fingerprint);
                    }
                    StringBuilder withTranslationY = withTranslationX.append(translationY).append(", scaleX=");
                    TypedValueHolder scaleX;
                    if (proto.hasScaleX()) {
                        FloatPropProto scaleProto = proto.getScaleX();
                        scaleX = new TypedValueHolder(14, scaleProto);
                    } else {
                        ProtoBuilder protoBuilder = FloatPropProto.newBuilder();
                        protoBuilder.prepareMutation();
                        FloatPropProto.setDefaultValue((FloatPropProto) protoBuilder.message);
                        Float.floatToIntBits(1.0F);
                        if (((FloatPropProto) protoBuilder.message).hasDynamicValue() && !((FloatPropProto) protoBuilder.message).hasValue()) {
                            Diagnostics.illegalState("Static value is missing.");
                            return result;
                        }
                        scaleX = new TypedValueHolder(14, (FloatPropProto) protoBuilder.build());
                    }
                    StringBuilder withScaleX = withTranslationY.append(scaleX).append(", scaleY=");
                    TypedValueHolder scaleY;
                    if (proto.hasScaleY()) {
                        FloatPropProto scaleProto = proto.getScaleY();
                        scaleY = new TypedValueHolder(14, scaleProto);
                    } else {
                        ProtoBuilder protoBuilder = FloatPropProto.newBuilder();
                        protoBuilder.prepareMutation();
                        FloatPropProto.setDefaultValue((FloatPropProto) protoBuilder.message);
                        Float.floatToIntBits(1.0F);
                        if (((FloatPropProto) protoBuilder.message).hasDynamicValue() && !((FloatPropProto) protoBuilder.message).hasValue()) {
                            Diagnostics.illegalState("Static value is missing.");
                            return result;
                        }
                        scaleY = new TypedValueHolder(14, (FloatPropProto) protoBuilder.build());
                    }
                    StringBuilder withScaleY = withScaleX.append(scaleY).append(", rotation=");
                    TypedHolder rotation;
                    if (proto.hasRotation()) {
                        DegreesPropProto rotationProto = proto.getRotation();
                        rotation = new TypedHolder(15, rotationProto);
                    } else {
                        ProtoBuilder protoBuilder = DegreesPropProto.newBuilder();
                        protoBuilder.prepareMutation();
                        DegreesPropProto.setValue((DegreesPropProto) protoBuilder.message, 0.0F);
                        Float.floatToIntBits(0.0F);
                        if (((DegreesPropProto) protoBuilder.message).hasDynamicValue() && !((DegreesPropProto) protoBuilder.message).hasValue()) {
                            Diagnostics.illegalState("Static value is missing.");
                            return result;
                        }
                        rotation = new TypedHolder(15, (DegreesPropProto) protoBuilder.build());
                    }
                    StringBuilder withRotation = withScaleY.append(rotation).append(", pivotX=");
                    PivotDimension pivotX;
                    if (proto.hasPivotX()) {
                        pivotX = PivotDimensions.fromProto(proto.getPivotX());
                    } else {
                        ProtoBuilder protoBuilder = DimensionValue.newBuilder();
                        PropFingerprint fingerprint = new PropFingerprint(756413087);
                        protoBuilder.prepareMutation();
                        DimensionValue.setValue((DimensionValue) protoBuilder.message, 0.0F);
                        fingerprint.recordPropertyUpdate(1, Float.floatToIntBits(0.0F));
                        if (((DimensionValue) protoBuilder.message).hasDynamicValue() && !((DimensionValue) protoBuilder.message).hasValue()) {
                            Diagnostics.illegalState("Static value is missing.");
                            return result;
                        }
                        pivotX = new ElementHolder(6, (DimensionValue) protoBuilder.build(), fingerprint);
                    }
                    StringBuilder withPivotX = withRotation.append(pivotX).append(", pivotY=");
                    PivotDimension pivotY;
                    if (proto.hasPivotY()) {
                        pivotY = PivotDimensions.fromProto(proto.getPivotY());
                    } else {
                        ProtoBuilder protoBuilder = DimensionValue.newBuilder();
                        PropFingerprint fingerprint = new PropFingerprint(756413087);
                        protoBuilder.prepareMutation();
                        DimensionValue.setValue((DimensionValue) protoBuilder.message, 0.0F);
                        fingerprint.recordPropertyUpdate(1, Float.floatToIntBits(0.0F));
                        if (((DimensionValue) protoBuilder.message).hasDynamicValue() && !((DimensionValue) protoBuilder.message).hasValue()) {
                            Diagnostics.illegalState("Static value is missing.");
                            return result;
                        }
                        pivotY = new ElementHolder(6, (DimensionValue) protoBuilder.build(), fingerprint);
                    }
                    result = withPivotX.append(pivotY).append("}").toString();
                    missing = result;
                    return result;
                }
            case 4:
                {
                    StringBuilder builder = new StringBuilder("ResourcesRequest{version=");
                    ResourcesRequestProto proto = (ResourcesRequestProto) this.value;
                    StringBuilder withIds = builder.append(proto.getVersion()).append(", resourceIds=").append(proto.getResourceIdsList())
                            .append(", deviceConfiguration=");
                    TypedHolder deviceConfiguration;
                    if (proto.hasDeviceConfiguration()) {
                        DeviceParametersProto parameters = proto.getDeviceConfiguration();
                        deviceConfiguration = new TypedHolder(14, parameters);
                    } else {
                        DeviceParametersProto parameters = DeviceParametersProto.getDefaultInstance();
                        deviceConfiguration = new TypedHolder(14, parameters);
                    }
                    return withIds.append(deviceConfiguration).append(", tileId=").append(proto.getTileId()).append("}").toString();
                }
            case 5:
                {
                    StringBuilder builder = new StringBuilder("LottieColorForSlot{sid=");
                    LottieColorSlotProto proto = (LottieColorSlotProto) this.value;
                    return builder.append(proto.getSid()).append(", color=").append(proto.hasColor() ? ElementHolder.fromColorProto(proto.getColor()) : missing).append("}")
                            .toString();
                }
            case 9:
                {
                    StringBuilder builder = new StringBuilder("State{lastClickableId=");
                    StateProto proto = (StateProto) this.value;
                    StringBuilder withClickableId = builder.append(proto.getLastClickableId()).append(", keyToValueMapping=");
                    HashMap map = new HashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) proto.getIdToValueMap().entrySet()) {
                        AppDataKey key = new AppDataKey((String) entry.getKey());
                        DynamicDataValueProto dataValue = (DynamicDataValueProto) entry.getValue();
                        Object converted;
                        if (dataValue.hasStringVal()) {
                            FixedStringProto stringProto = dataValue.getStringVal();
                            converted = new FixedStringData(stringProto, null);
                        } else if (dataValue.hasInt32Val()) {
                            FixedInt32Proto int32Proto = dataValue.getInt32Val();
                            converted = new FixedInt32Data(int32Proto);
                        } else if (dataValue.hasFloatVal()) {
                            FixedFloatProto floatProto = dataValue.getFloatVal();
                            converted = new FixedFloatData(floatProto, null);
                        } else if (dataValue.hasBoolVal()) {
                            FixedBoolProto boolProto = dataValue.getBoolVal();
                            converted = new FixedBoolData(boolProto);
                        } else if (dataValue.hasColorVal()) {
                            FixedColorProto colorProto = dataValue.getColorVal();
                            converted = new FixedColorData(colorProto);
                        } else if (dataValue.hasDurationVal()) {
                            FixedDurationProto durationProto = dataValue.getDurationVal();
                            converted = new FixedDurationData(durationProto);
                        } else {
                            if (!dataValue.hasInstantVal()) {
                                Diagnostics.illegalState("Proto was not a recognised instance of DynamicDataValue");
                                return result;
                            }
                            FixedInstantProto instantProto = dataValue.getInstantVal();
                            converted = new FixedInstantData(instantProto);
                        }
                        map.put(key, converted);
                    }
                    result = withClickableId.append(Collections.unmodifiableMap(map)).append("}").toString();
                    missing = result;
                    return result;
                }
            case 12:
                {
                    StringBuilder builder = new StringBuilder("Timeline{timelineEntries=");
                    ArrayList list = new ArrayList<>();
                    for (TimelineEntryProto entry : (Iterable<TimelineEntryProto>) ((ResourceTable) this.value).getTimelineEntriesList()) {
                        list.add(new TypedEntryHolder(7, entry));
                    }
                    return builder.append(Collections.unmodifiableList(list)).append("}").toString();
                }
            case 14:
                {
                    StringBuilder builder = new StringBuilder("FloatProp{value=");
                    FloatPropProto proto = (FloatPropProto) this.value;
                    return builder.append(proto.getValue()).append(", dynamicValue=").append(proto.hasDynamicValue() ? ValueConversions.dynamicFloatFromProto(proto.getDynamicValue()) : missing).append("}")
                            .toString();
                }
            case 15:
                {
                    StringBuilder builder = new StringBuilder("StringProp{value=");
                    StringPropProto proto = (StringPropProto) this.value;
                    return builder.append(proto.getValue()).append(", dynamicValue=").append(proto.hasDynamicValue() ? ValueConversions.dynamicStringFromProto(proto.getDynamicValue()) : missing).append("}")
                            .toString();
                }
            default:
                return super.toString();
        }
    }
}
