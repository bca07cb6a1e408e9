/*
 * Checks that a horizontal scroll delta of 5 reaches the scroll callback unchanged, both with an
 * empty nested scroll dispatcher and with none.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OffsetControllerTest {
    private static float scrolled(NestedScrollDispatcher dispatcher) {
        OffsetController controller = new OffsetController();
        controller.orientation = Orientation.Horizontal;
        controller.dispatcher = dispatcher;
        float[] received = new float[1];
        // received keeps whatever delta the controller hands the lambda, and stays 0 if it is
        // never called.
        controller.applyScrollDelta(delta -> received[0] = delta, 5f, new ScrollDeltaCallback() { });
        return received[0];
    }

    @Test
    public void scrollGoesTheSameWayWithOrWithoutADispatcher() {
        assertEquals(5f, scrolled(new NestedScrollDispatcher()), 0f);
        assertEquals(5f, scrolled(null), 0f);
    }
}
