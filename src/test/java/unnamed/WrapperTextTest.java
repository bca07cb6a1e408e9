/*
 * Builds proto messages field by field and checks the text the wrapper types print for them. Set
 * fields show their values and unset fields show their defaults. A value with no recognised case
 * makes printing throw IllegalStateException. It also checks that the message factory lookup of a
 * bare ProtoWrapper supports StateProto and refuses other classes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WrapperTextTest {
    /**
     * numbersAndValues alternates field number and value, so it must have even length;
     * prepareMutation is called before any field is added.
     */
    private static <T extends ProtoMessageBase> T message(T defaultInstance, Object... numbersAndValues) {
        MessageBuilder builder = new MessageBuilder(defaultInstance);
        builder.prepareMutation();
        for (int i = 0; i < numbersAndValues.length; i += 2) {
            builder.message.add((Integer) numbersAndValues[i], numbersAndValues[i + 1]);
        }
        @SuppressWarnings("unchecked")
        T built = (T) builder.build();
        return built;
    }

    @Test
    public void transformationPrintsSetFieldsAndDefaults() {
        // Only translationX (field 1, 5.0) and pivotX (field 6, a bounding box ratio of 0.5) are
        // set; the rest print defaults, with 1.0 for both scales.
        TransformationProto transformation = message(TransformationProto.getDefaultInstance(),
                1, message(DimensionValue.getDefaultInstance(), 1, 5.0F),
                6, message(PivotDimensionProto.getDefaultInstance(), 2,
                        message(BoundingBoxRatioProto.getDefaultInstance(), 1, message(FloatPropProto.getDefaultInstance(), 1, 0.5F))));
        assertEquals("Transformation{translationX=DpProp{value=5.0, dynamicValue=null}, "
                + "translationY=DpProp{value=0.0, dynamicValue=null}, "
                + "scaleX=FloatProp{value=1.0, dynamicValue=null}, scaleY=FloatProp{value=1.0, dynamicValue=null}, "
                + "rotation=DegreesProp{value=0.0, dynamicValue=null}, "
                + "pivotX=BoundingBoxRatio{ratio=FloatProp{value=0.5, dynamicValue=null}}, "
                + "pivotY=DpProp{value=0.0, dynamicValue=null}}", new TypedValueHolder(1, transformation).toString());
    }

    @Test
    public void stateAndLaunchActionPrintTheirValues() {
        StateProto state = message(StateProto.getDefaultInstance(), 1, "card");
        // The map key prints as an AppDataKey and the value as a FixedInt32 of 12.
        StateProto.putIdToValue(state, "points", message(DynamicDataValueProto.getDefaultInstance(), 2,
                message(FixedInt32Proto.getDefaultInstance(), 1, 12)));
        assertEquals("State{lastClickableId=card, keyToValueMapping={AppDataKey{key=points}=FixedInt32{value=12}}}",
                new TypedValueHolder(9, state).toString());

        AndroidActivityProto activity = message(AndroidActivityProto.getDefaultInstance(), 1, "app", 2, "app.Main");
        LaunchActionProto launch = message(LaunchActionProto.getDefaultInstance(), 1, activity);
        // The activity's extras map was never filled, so it prints empty.
        assertEquals("LaunchAction{androidActivity=AndroidActivity{packageName=app, className=app.Main, keyToExtraMapping={}}}",
                new ProtoWrapper(6, launch).toString());
    }

    @Test
    public void unrecognisedValuesAreRejected() {
        StateProto state = message(StateProto.getDefaultInstance());
        // Printing fails for a DynamicDataValueProto with no value set, and for a pivot dimension
        // with no case set under field 7.
        StateProto.putIdToValue(state, "empty", DynamicDataValueProto.getDefaultInstance());
        assertThrows(IllegalStateException.class, () -> new TypedValueHolder(9, state).toString());
        TransformationProto noPivot = message(TransformationProto.getDefaultInstance(), 7, PivotDimensionProto.getDefaultInstance());
        assertThrows(IllegalStateException.class, () -> new TypedValueHolder(1, noPivot).toString());
    }

    @Test
    public void messageFactoryLookupSkipsThePlaceholder() {
        TypedValueHolder lookup = (TypedValueHolder) new ProtoWrapper(0).value;
        assertTrue(lookup.isSupported(StateProto.class));
        assertTrue(lookup.getMessageFactory(StateProto.class).newMessage() instanceof StateProto);
        // String has no message factory and is refused with UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> lookup.getMessageFactory(String.class));
    }
}
