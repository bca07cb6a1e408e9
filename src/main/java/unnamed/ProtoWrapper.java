/*
 * Wraps one value whose meaning depends on an integer type code fixed at construction; most
 * instance methods cast value to the one type they expect, so callers may only use the methods
 * that fit a wrapper's code. Type 11 holds a vector of pending requests that cancel and cancelAll
 * drain, type 21 holds SharedPreferences written by putInt2 and removeKey, and type 15 holds a
 * data map parsed from a data item. Many proto-backed codes format themselves in toString, which
 * builds nested wrappers for sub-messages so each part prints in its own format. A lazily created
 * shared instance and a loader-callback registration in requestLock complete the class.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.google.android.gms.wearable.Asset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Wrapper for layout protos and other values; {@link #type} selects what {@link #value} holds. */
public final class ProtoWrapper
        implements PointerInputEventHandler, ActionSource, EmSource, SpSource, ColorSource, InstantSource,
                Int32Source, BoolSource, PivotDimension {

    /**
     * Type code chosen at construction; it decides which cast each method may apply to value and
     * which branch toString takes. The same codes are reused for nested wrappers built inside
     * toString, for example 3 for an activity, 10 for a cubic bezier easing and 13 for a color
     * stop.
     */
    public final int type;

    /**
     * Not final and not synchronized; it stays null after the (int, boolean) constructor and is
     * otherwise set by the constructor to the object its type code expects.
     */
    public Object value;

    /**
     * Created once when the class is initialized and shared by every user of the field.
     */
    public static final InputOptions defaultOptions = new InputOptions(0, false, false, 0, 0);

    /**
     * Holds a nine-element float array under type 1, whose toString prints only the name Bradford
     * and never the numbers.
     */
    public static final ProtoWrapper bradfordMatrix =
            new ProtoWrapper(
                    1, new float[] {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    /**
     * Paired with ElementSpecs.standard in the spec array that the default branch of the
     * one-argument constructor wraps.
     */
    public static final SizedElementSpec defaultPool = new SizedElementSpec(17);

    /**
     * Filled lazily by getInstance, which reads and sets it while holding the class lock.
     */
    public static ProtoWrapper instance;

    /**
     * Leaves value null; the boolean only selects this overload and is otherwise ignored, so
     * getInstance gets a bare type-0 wrapper whose toString falls back to Object.toString.
     */
    public ProtoWrapper(int type, boolean marker) {
        this.type = type;
    }

    /**
     * Builds a fresh default value for the type: 11 gets a request vector, 12 a placeholder state,
     * and every other code a TypedValueHolder of type 23 over two element specs.
     */
    public ProtoWrapper(int type) {
        this.type = type;
        switch (type) {
            case 11: {
                // Sixteen slots is only the starting backing array; the vector's size, not this
                // length, bounds the loops in cancel and cancelAll.
                PendingRequest[] requests = new PendingRequest[16];
                this.value = new ObjectVector(requests);
                return;
            }
            case 12:
                this.value = new PlaceholderState();
                return;
            default: {
                int runtimeState = ProtoRuntime.STATE;
                ElementSpec[] specs = {ElementSpecs.standard, defaultPool};
                this.value = new TypedValueHolder(23, specs);
                return;
            }
        }
    }

    /**
     * Stores value as given with no check that it matches type; a mismatch surfaces later as a
     * ClassCastException in whichever method casts it.
     */
    public ProtoWrapper(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Fixes type 20, so toString prints the sp value; only prop is stored.
     */
    public ProtoWrapper(
            SpPropProto prop, PropertyRecord record) {
        this.type = 20;
        this.value = prop;
    }

    /** Reads the data map stored in the given data item. */
    public ProtoWrapper(DataItemRecord dataItem) {
        // Type 15; value ends up as the WearDataMap built below, or construction throws.
        this.type = 15;
        dataItem.getUri();
        // Data and assets below are all read from the result of freeze, not from dataItem itself.
        DataItemRecord frozen = (DataItemRecord) dataItem.freeze();
        byte[] data = frozen.getData();
        // Assets with no data bytes are rejected, while no data and no assets together give an
        // empty map.
        if (data == null && !frozen.getAssets().isEmpty()) {
            Diagnostics.reportInvalid("Cannot create DataMapItem from a DataItem  that wasn't made with DataMapItem.");
            throw null;
        }
        WearDataMap dataMap;
        if (data == null) {
            dataMap = new WearDataMap();
        } else {
            try {
                // Lets the checked parse exception be caught below.
                if (false) {
                    throw (ProtoParseException) null;
                }
                ArrayList<Asset> assets = new ArrayList<>();
                // Assets are looked up by their index as a string key, so with two assets the keys
                // "0" and "1" must both be present; a gap fails with IllegalStateException naming
                // the index and the item.
                int size = frozen.getAssets().size();
                for (int i = 0; i < size; i++) {
                    AssetReference asset = (AssetReference) frozen.getAssets().get(Integer.toString(i));
                    if (asset == null) {
                        throw new IllegalStateException(
                                "Cannot find DataItemAsset referenced in data at " + i + " for " + frozen);
                    }
                    String assetId = asset.getId();
                    Objects.requireNonNull(assetId);
                    // Only the id is carried into the Asset; its other fields are left null.
                    assets.add(new Asset(null, assetId, null, null));
                }
                ExtensionLookup registry = ExtensionLookup.EMPTY;
                int runtimeState = ProtoRuntime.STATE;
                // Parses with an empty extension registry, so no protobuf extensions are resolved.
                DataMapMessage message = DataMapMessage.parseFrom(data, ExtensionLookup.EMPTY);
                dataMap = new WearDataMap();
                // Each entry is added to the map through DataMapConverter, which also receives the
                // asset list built above.
                for (DataMapEntryMessage entry : (Iterable<DataMapEntryMessage>) message.getEntryList()) {
                    DataMapConverter.putEntry(assets, dataMap, entry.getKey(), entry.getValue());
                }
            } catch (ProtoParseException | NullPointerException e) {
                String uri = String.valueOf(frozen.getUri());
                String encoded = Base64.encodeToString(data, 0);
                Log.w("DataItem", "Unable to parse datamap from dataItem. uri=" + uri + ", data=" + encoded);
                throw new IllegalStateException(
                        "Unable to parse datamap from dataItem.  uri=".concat(String.valueOf(frozen.getUri())), e);
            }
        }
        this.value = dataMap;
    }

    /**
     * Synchronized on the class so concurrent first calls create only one instance; every later
     * call returns that same type-0 wrapper.
     */
    public static synchronized ProtoWrapper getInstance() {
        ProtoWrapper comparer;

        if (instance == null) {
            instance = new ProtoWrapper(0, false);
        }
        comparer = instance;

        return comparer;
    }

    /**
     * Returns a type-21 wrapper over the named preferences opened in private mode (mode 0), or
     * null if the context returns none.
     */
    public static ProtoWrapper openPreferences(
            TileServiceBase context,
            String name) {
        // Opening preferences can read from disk, so StrictMode disk reads are allowed for this
        // thread only and the previous policy is restored in finally, even when the call throws.
        StrictMode.ThreadPolicy origPolicy = StrictMode.allowThreadDiskReads();
        try {
            SharedPreferences preferences = context.getSharedPreferences(name, 0);
            return ((preferences != null ? new ProtoWrapper(21, preferences)
                    : null));
        } finally {
            StrictMode.setThreadPolicy(origPolicy);
        }
    }

    /**
     * Expects a type-11 wrapper. Copies the completer of every current request before cancelling
     * any, so the cancel loop runs over a fixed snapshot of size entries even if cancelling
     * changes the vector.
     */
    public void cancel(final CancellationException cause) {
        ObjectVector requests = (ObjectVector) this.value;
        int size = requests.size;
        CompletionHandle[] completers = new CompletionHandle[size];
        for (int i = 0; i < size; i++) {
            completers[i] = ((PendingRequest) requests.content[i]).completer;
        }
        for (int i = 0; i < size; i++) {
            CompletionHandle completer = completers[i];
            completer.cancel(cause);
        }

        // Cancelling is expected to have emptied the vector; any request still present afterwards
        // is reported as an internal error, not thrown.
        if (requests.size != 0) {
            InternalErrors.report("uncancelled requests present");
        }
    }

    /**
     * Expects value to be a ComparisonFloatOpProto, as in type 25, and wraps it as the
     * float-comparison case of a new DynamicBoolProto.
     */
    @Override
    public DynamicBoolProto toBoolProto() {
        MessageBuilder mb = DynamicBoolProto.newBuilder();
        ComparisonFloatOpProto operation = (ComparisonFloatOpProto) this.value;
        // copyOnWrite gives the builder its own message instance before the static setter mutates
        // it.
        mb.copyOnWrite();
        DynamicBoolProto.setFloatComparison((DynamicBoolProto) mb.instance, operation);
        return (DynamicBoolProto) mb.build();
    }

    /**
     * Expects type 21. apply updates the in-memory preferences at once and writes to disk in the
     * background; the StrictMode write allowance covers this thread only until finally restores
     * the old policy.
     */
    public void putInt2(String key, int value) {
        StrictMode.ThreadPolicy origPolicy = StrictMode.allowThreadDiskWrites();
        try {
            ((SharedPreferences) this.value).edit().putInt(key, value).apply();
        } finally {
            StrictMode.setThreadPolicy(origPolicy);
        }
    }

    /**
     * Same pattern and type-21 requirement as putInt2, restoring the previous thread policy even
     * if edit or apply throws.
     */
    public void removeKey(String key) {
        StrictMode.ThreadPolicy origPolicy = StrictMode.allowThreadDiskWrites();
        try {
            ((SharedPreferences) value).edit().remove(key).apply();
        } finally {
            StrictMode.setThreadPolicy(origPolicy);
        }
    }

    /**
     * Expects type 11. Completes every pending request normally with Unit, unlike cancel, then
     * empties the vector; the loop bound is the size read first, so a request added while
     * completing would be cleared without being completed.
     */
    public void cancelAll() {
        ObjectVector requests = ((ObjectVector) value);
        int size = requests.size;
        for (int i = 0; i < size; i++) {
            ((PendingRequest) requests.content[i]).completer.complete(Unit.INSTANCE);
        }
        requests.clear();
    }

    /**
     * Runs gesture detection for the GestureTarget held in value; when awaitGestures suspends, the
     * coroutine suspension marker is passed up unchanged so the caller suspends too, and any other
     * result becomes Unit.
     */
    @Override
    public Object invoke(PointerScope scope, ResumeHandle continuation) {
        Object result = PointerGestures.awaitGestures(
                scope,
                new GestureBlock((GestureTarget) value, null),
                continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Formats value by type, mirroring each proto's fields; sub-messages are wrapped in new
     * ProtoWrapper, ValueWrapper or TypedValueHolder objects so their own toString formats them,
     * and absent optional fields print as null. A sub-message of an unrecognised kind reports an
     * error and makes the whole call return null. Codes with no case, such as 0, 11 or 21, fall
     * back to Object.toString.
     */
    @Override
    public String toString() {
        switch (type) {
            case 1:
                return "Bradford";
            case 3: {
                StringBuilder sb = new StringBuilder(
                        "AndroidActivity{packageName=");
                ComponentIdentity androidActivity = (ComponentIdentity) this.value;
                sb.append(androidActivity.getPackageName());
                sb.append(", className=");
                sb.append(androidActivity.getClassName());
                sb.append(", keyToExtraMapping=");
                HashMap<String, Object> extras = new HashMap<>();
                // Each extra is converted by which value field is set, checked in the order
                // string, int, long, double, boolean; the first one set wins.
                for (Map.Entry entry : (Set<Map.Entry>) androidActivity.getKeyToExtraMapping().entrySet()) {
                    String key = (String) entry.getKey();
                    Object value;
                    AndroidExtraProto extra = (AndroidExtraProto) entry.getValue();
                    if (extra.hasStringVal()) {
                        StringExtraProto androidStringExtra = extra.getStringVal();
                        value = new ValueWrapper(3, androidStringExtra);
                    } else if (extra.hasIntVal()) {
                        IntExtraProto androidIntExtra = extra.getIntVal();
                        value = new ValueWrapper(2, androidIntExtra);
                    } else if (extra.hasLongVal()) {
                        LongExtraProto androidLongExtra = extra.getLongVal();
                        value = new ProtoWrapper(5, androidLongExtra);
                    } else if (extra.hasDoubleVal()) {
                        DoubleExtraProto androidDoubleExtra = extra.getDoubleVal();
                        value = new ProtoWrapper(4, androidDoubleExtra);
                    } else if (extra.hasBooleanVal()) {
                        BooleanExtraProto androidBooleanExtra = extra.getBooleanVal();
                        value = new ValueWrapper(1, androidBooleanExtra);
                    } else {
                        // An extra with none of the five set aborts formatting and returns null
                        // instead of a partial string.
                        Diagnostics.reportError(
                                "Proto was not a recognised instance of AndroidExtra");
                        return null;
                    }
                    extras.put(key, value);
                }
                // HashMap order is unspecified, so extras may print in any order.
                sb.append(Collections.unmodifiableMap(extras));
                sb.append("}");
                return sb.toString();
            }
            case 4:
                return "AndroidDoubleExtra{value=" + ((DoubleExtraProto) this.value).getValue() + "}";
            case 5:
                return "AndroidLongExtra{value=" + ((LongExtraProto) this.value).getValue() + "}";
            case 6: {
                StringBuilder sb = new StringBuilder(
                        "LaunchAction{androidActivity=");
                LaunchActionProto launchAction = (LaunchActionProto) this.value;
                ProtoWrapper encoderForValue = null;
                // An action without an activity prints androidActivity=null.
                if (launchAction.hasAndroidActivity()) {
                    ComponentIdentity androidActivity = launchAction.getAndroidActivity();
                    encoderForValue = new ProtoWrapper(3, androidActivity);
                }
                sb.append(encoderForValue);
                sb.append("}");
                return sb.toString();
            }
            case 9: {
                StringBuilder sb = new StringBuilder(
                        "AnimationParameters{durationMillis=");
                AnimationParametersProto animationParameters = (AnimationParametersProto) this.value;
                sb.append(animationParameters.getDurationMillis());
                sb.append(", easing=");
                ProtoWrapper encoderForValue = null;
                // Only cubic bezier easing is recognised; an easing set to anything else returns
                // null, while an absent easing prints null.
                if (animationParameters.hasEasing()) {
                    EasingProto easing = animationParameters.getEasing();
                    if (easing.hasCubicBezier()) {
                        CubicBezierProto cubicBezierEasing = easing.getCubicBezier();
                        encoderForValue = new ProtoWrapper(10, cubicBezierEasing);
                    } else {
                        Diagnostics.reportError("Proto was not a recognised instance of Easing");
                        return null;
                    }
                }
                sb.append(encoderForValue);
                sb.append(", delayMillis=");
                sb.append(animationParameters.getDelayMillis());
                sb.append("}");
                return sb.toString();
            }
            case 10: {
                CubicBezierProto easing = (CubicBezierProto) this.value;
                String float1 = Float.toString(easing.getX1());
                String float2 = Float.toString(easing.getY1());
                String float3 = Float.toString(easing.getX2());
                String float4 = Float.toString(easing.getY2());
                // The fixed literals take 37 characters, so a capacity of 47 plus the four number
                // lengths always holds the result; for 0.25, 0.1, 0.25, 1.0 that is 47 + 13 = 60.
                StringBuilder sb = new StringBuilder(
                        47 + float1.length() + float2.length() + float3.length() + float4.length());
                sb.append("CubicBezierEasing{x1=");
                sb.append(float1);
                sb.append(", y1=");
                sb.append(float2);
                sb.append(", x2=");
                sb.append(float3);
                sb.append(", y2=");
                sb.append(float4);
                sb.append("}");
                return sb.toString();
            }
            case 13: {
                StringBuilder sb = new StringBuilder(
                        "ColorStop{color=");
                ColorStopProto colorStop = (ColorStopProto) this.value;
                // The color is printed through wrapColor without a presence check, while the
                // offset is optional and prints null when absent.
                sb.append(ElementHolder.wrapColor(colorStop.getColor()));
                sb.append(", offset=");
                TypedValueHolder encoderForValueOffset = null;
                if (colorStop.hasOffset()) {
                    FloatPropProto componentOffset = colorStop.getOffset();
                    encoderForValueOffset = new TypedValueHolder(14, componentOffset);
                }
                sb.append(encoderForValueOffset);
                sb.append("}");
                return sb.toString();
            }
            case 14: {
                StringBuilder sb = new StringBuilder(
                        "SweepGradient{colorStops=");
                List<ProtoWrapper> mutableList = new ArrayList<>();
                for (ColorStopProto entry
                        : (Iterable<ColorStopProto>) ((SweepGradientProto) this.value).getColorStops()) {
                    // Each color stop becomes a type-13 wrapper so the list prints in the
                    // ColorStop format.
                    mutableList.add(new ProtoWrapper(13, entry));
                }
                sb.append(Collections.unmodifiableList(mutableList));
                sb.append(", startAngle=");
                SweepGradientProto sweepGradient = (SweepGradientProto) this.value;
                ValueWrapper angleWrapper = null;
                if (sweepGradient.hasStartAngle()) {
                    DegreesPropProto angle = sweepGradient.getStartAngle();
                    angleWrapper = new ValueWrapper(15, angle);
                } else {
                    MessageBuilder mb = DegreesPropProto.newBuilder();
                    mb.copyOnWrite();
                    DegreesPropProto.setValue((DegreesPropProto) mb.instance, 0.0f);
                    Float.floatToIntBits(0.0f);
                    if (((DegreesPropProto) mb.instance).hasDynamicValue()
                            && !((DegreesPropProto) mb.instance).hasValue()) {
                        Diagnostics.reportError("Static value is missing.");
                        return null;
                    }
                    angleWrapper = new ValueWrapper(15, (DegreesPropProto) mb.build());
                }
                sb.append(angleWrapper);
                sb.append(", endAngle=");
                if (sweepGradient.hasEndAngle()) {
                    DegreesPropProto angle2 = sweepGradient.getEndAngle();
                    angleWrapper = new ValueWrapper(15, angle2);
                } else {
                    MessageBuilder mb = DegreesPropProto.newBuilder();
                    mb.copyOnWrite();
                    DegreesPropProto.setValue((DegreesPropProto) mb.instance, 360.0f);
                    Float.floatToIntBits(360.0f);
                    if (((DegreesPropProto) mb.instance).hasDynamicValue()
                            && !((DegreesPropProto) mb.instance).hasValue()) {
                        Diagnostics.reportError("Static value is missing.");
                        return null;
                    }
                    angleWrapper = new ValueWrapper(15, (DegreesPropProto) mb.build());
                }
                sb.append(angleWrapper);
                sb.append("}");
                return sb.toString();
            }
            case 17:
                return "Capabilities{minimumFreshnessLimitMillis="
                        + ((CapabilitiesProto) this.value).getMinimumFreshnessLimitMillis() + "}";
            case 18: {
                FloatPropProto ratio = ((BoundingBoxRatioProto) this.value).getRatio();
                // Ratio is read without a presence check; protobuf returns the default message
                // when unset, and that is what prints.
                return "BoundingBoxRatio{ratio=" + new TypedValueHolder(14, ratio) + "}";
            }
            case 19:
                return "EmProp{value=" + ((EmPropProto) this.value).getValue() + "}";
            case 20:
                return "SpProp{value=" + ((SpPropProto) this.value).getValue() + "}";
            case 22: {
                StringBuilder sb = new StringBuilder(
                        "AnimatableDynamicColor{input=");
                AnimatableDynamicColorProto animatableDynamicColor = (AnimatableDynamicColorProto) this.value;
                Object input = null;
                if (animatableDynamicColor.hasInput()) {
                    // Dynamic inputs are converted through DynamicValues and printed through the
                    // resulting object's toString.
                    input = DynamicValues.colorFromProto(animatableDynamicColor.getInput());
                }
                sb.append(input);
                sb.append(", animationSpec=");
                ValueWrapper encoderForValueAnimationSpec = null;
                if (animatableDynamicColor.hasAnimationSpec()) {
                    AnimationSpecProto animationSpec = animatableDynamicColor.getAnimationSpec();
                    encoderForValueAnimationSpec = new ValueWrapper(6, animationSpec);
                }
                sb.append(encoderForValueAnimationSpec);
                sb.append("}");
                return sb.toString();
            }
            case 23: {
                StringBuilder sb = new StringBuilder(
                        "AnimatableFixedColor{fromArgb=");
                AnimatableFixedColorProto animatableFixedColor = (AnimatableFixedColorProto) this.value;
                sb.append(animatableFixedColor.getFromArgb());
                sb.append(", toArgb=");
                sb.append(animatableFixedColor.getToArgb());
                sb.append(", animationSpec=");
                ValueWrapper encoderForValueAnimationSpec = null;
                if (animatableFixedColor.hasAnimationSpec()) {
                    AnimationSpecProto animationSpec = animatableFixedColor.getAnimationSpec();
                    encoderForValueAnimationSpec = new ValueWrapper(6, animationSpec);
                }
                sb.append(encoderForValueAnimationSpec);
                sb.append("}");
                return sb.toString();
            }
            case 24: {
                StringBuilder sb = new StringBuilder(
                        "ArithmeticInt32Op{inputLhs=");
                ArithmeticInt32OpProto operation = (ArithmeticInt32OpProto) this.value;
                Object lhs = null;
                if (operation.hasInputLhs()) {
                    lhs = DynamicValues.int32FromProto(operation.getInputLhs());
                }
                sb.append(lhs);
                sb.append(", inputRhs=");
                Object rhs = null;
                if (operation.hasInputRhs()) {
                    rhs = DynamicValues.int32FromProto(operation.getInputRhs());
                }
                sb.append(rhs);
                sb.append(", operationType=");
                // Enums print as their numeric wire value, not their name, here and in the other
                // op cases below.
                sb.append(operation.getOperationType().getNumber());
                sb.append("}");
                return sb.toString();
            }
            case 25: {
                StringBuilder sb = new StringBuilder(
                        "ComparisonFloatOp{inputLhs=");
                ComparisonFloatOpProto operation2 = (ComparisonFloatOpProto) this.value;
                Object lhs = null;
                if (operation2.hasInputLhs()) {
                    lhs = DynamicValues.floatFromProto(operation2.getInputLhs());
                }
                sb.append(lhs);
                sb.append(", inputRhs=");
                Object rhs = null;
                if (operation2.hasInputRhs()) {
                    rhs = DynamicValues.floatFromProto(operation2.getInputRhs());
                }
                sb.append(rhs);
                sb.append(", operationType=");
                sb.append(operation2.getOperationType().getNumber());
                sb.append("}");
                return sb.toString();
            }
            case 26: {
                StringBuilder sb = new StringBuilder(
                        "ConditionalColorOp{condition=");
                ConditionalColorOpProto condition = (ConditionalColorOpProto) this.value;
                Object conditionValue = null;
                if (condition.hasCondition()) {
                    conditionValue = DynamicValues.boolFromProto(condition.getCondition());
                }
                sb.append(conditionValue);
                sb.append(", valueIfTrue=");
                Object ifTrue = null;
                if (condition.hasValueIfTrue()) {
                    ifTrue = DynamicValues.colorFromProto(condition.getValueIfTrue());
                }
                sb.append(ifTrue);
                sb.append(", valueIfFalse=");
                Object ifFalse = null;
                if (condition.hasValueIfFalse()) {
                    ifFalse = DynamicValues.colorFromProto(condition.getValueIfFalse());
                }
                sb.append(ifFalse);
                sb.append("}");
                return sb.toString();
            }
            case 27: {
                StringBuilder sb = new StringBuilder(
                        "ConditionalInstantOp{condition=");
                ConditionalInstantOpProto condition2 = (ConditionalInstantOpProto) this.value;
                Object conditionValue = null;
                if (condition2.hasCondition()) {
                    conditionValue = DynamicValues.boolFromProto(condition2.getCondition());
                }
                sb.append(conditionValue);
                sb.append(", valueIfTrue=");
                Object ifTrue = null;
                if (condition2.hasValueIfTrue()) {
                    ifTrue = DynamicValues.instantFromProto(condition2.getValueIfTrue());
                }
                sb.append(ifTrue);
                sb.append(", valueIfFalse=");
                Object ifFalse = null;
                if (condition2.hasValueIfFalse()) {
                    ifFalse = DynamicValues.instantFromProto(condition2.getValueIfFalse());
                }
                sb.append(ifFalse);
                sb.append("}");
                return sb.toString();
            }
            case 28: {
                StringBuilder sb = new StringBuilder(
                        "FloatToInt32Op{input=");
                FloatToInt32OpProto floatToInt = (FloatToInt32OpProto) this.value;
                Object input = null;
                if (floatToInt.hasInput()) {
                    input = DynamicValues.floatFromProto(floatToInt.getInput());
                }
                sb.append(input);
                sb.append(", roundMode=");
                sb.append(floatToInt.getRoundMode().getNumber());
                sb.append("}");
                return sb.toString();
            }
            case 29: {
                StringBuilder sb = new StringBuilder(
                        "GetZonedDateTimePartOp{input=");
                GetZonedDateTimePartOpProto getZonedDateTimePart = (GetZonedDateTimePartOpProto) this.value;
                ValueWrapper encoderForValue = null;
                if (getZonedDateTimePart.hasInput()) {
                    DynamicZonedDateTimeProto input3 = getZonedDateTimePart.getInput();
                    // Only the operation form of a zoned date time is recognised; any other form
                    // returns null, while an absent input prints null.
                    if (input3.hasOperation()) {
                        ZonedDateTimeOpProto proto = input3.getOperation();
                        encoderForValue = new ValueWrapper(26, proto);
                    } else {
                        Diagnostics.reportError(
                                "Proto was not a recognised instance of DynamicZonedDateTime");
                        return null;
                    }
                }
                sb.append(encoderForValue);
                sb.append(", partType=");
                sb.append(getZonedDateTimePart.getPartType().getNumber());
                sb.append("}");
                return sb.toString();
            }
            default:
                // Codes with no case above, including 0, 11, 12, 15 and 21, print the default
                // class-and-hash form.
                return super.toString();
        }
    }

    /** Returns a value that turns true once the loader has finished loading. */
    public ObservedValue requestLock() {
        AsyncLoader loader = AsyncLoader.get();
        // Fast path: a loader in state 1 gives an already-true value without registering anything.
        if (loader.getLoadState() == 1) {
            return new FixedValue(true);
        }
        // Otherwise a false observable is returned, and a LoadCallback bound to it and this
        // wrapper is registered with the loader.
        MutableValue isLocked = SnapshotValues.mutableOf(Boolean.FALSE);
        LoadCallback op = new LoadCallback(isLocked, this);
        loader.initLock.writeLock().lock();
        try {
            // State is read again under the write lock, so a change since the unlocked check is
            // not missed: in state 1 or 2 the callback is posted to the main handler with that
            // state, otherwise it is queued in callbacks.
            if (loader.loadState == 1 || loader.loadState == 2) {
                Handler h = loader.mainHandler;
                int i = loader.loadState;
                List<LoadCallback> list = Arrays.asList(op);
                h.post(new CallbackDispatch(list, i, null));
            } else {
                loader.callbacks.add(op);
            }
        } finally {
            loader.initLock.writeLock().unlock();
        }
        return isLocked;
    }

}
