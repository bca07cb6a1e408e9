/*
 * Builds the watch activity under Robolectric and checks what reaches its screen. It covers the
 * signed-out prompt and a clock kept current by time broadcasts while the activity lives. It also
 * covers replay of the last pointer event when the host view's bounds change, configuration,
 * memory-trim and inset handling, and the pointer changes and velocities from a touch sequence.
 * Events go straight to the host view, and results are read from its fields, after idling the main
 * looper where work may be posted.
 */
package uk.co.vesopa.vesopa_loyalty.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.WindowInsets;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComposeHostView;
import unnamed.ComposeUtils;
import unnamed.InsetValues;
import unnamed.LongKeyedMap;
import unnamed.PackedVelocity;
import unnamed.PointerChange;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void signedOutAsksToSignIn() {
        // Signed out, the screen's texts at positions 1 and 2 are the app name and the sign-in
        // prompt.
        TestStore.put(false, 9, "");
        MainActivity activity = open();
        assertEquals(List.of(activity.getString(com.vesopaepos.pontardawerfc.R.string.app_name), "Sign in on your phone"),
                AppStartTest.texts(activity).subList(1, 3));
    }

    /**
     * True while any receiver registered with the application listens for the minute tick.
     */
    private static boolean clockRegistered() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.intentFilter.hasAction(Intent.ACTION_TIME_TICK));
    }

    @Test
    public void clockFollowsTheTimeBroadcastsUntilDestroyed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TextView clock = (TextView) controller.get().hostView.getChildAt(0);
        assertTrue(clockRegistered());
        // The text is cleared so the match below proves the timezone broadcast rewrote it; idling
        // the main looper delivers the broadcast.
        clock.setText("");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clock.getText().toString().matches("\\d{1,2}:\\d{2}"));
        controller.destroy();
        assertFalse(clockRegistered());
    }

    /** Sends the event, changes the view's bounds and returns the actions replayed by the layout. */
    private static List<Integer> replayAfter(ComposeHostView view, int action, int size) {
        List<Integer> replayed = new ArrayList<>();
        // Down time 100, event time 150, at (10, 10); the listeners below consume an event only
        // when its time is still 150, so a replay must keep the original time.
        MotionEvent event = MotionEvent.obtain(100, 150, action, 10, 10, 0);
        boolean hover = action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_EXIT;
        // Hover events need a pointer source such as the mouse and travel through generic motion
        // dispatch, not touch dispatch.
        if (hover) {
            event.setSource(InputDevice.SOURCE_MOUSE);
            view.dispatchGenericMotionEvent(event);
        } else {
            view.dispatchTouchEvent(event);
        }
        // Listeners are set after the original event, so only replayed events are recorded;
        // ArrayList.add returns true, so each listener returns whether the event time is 150.
        view.setOnHoverListener((v, e) -> replayed.add(e.getActionMasked()) && e.getEventTime() == 150);
        view.setOnTouchListener((v, e) -> replayed.add(e.getActionMasked()) && e.getEventTime() == 150);
        // Each call uses a different size so the bounds really change, and the looper is idled so
        // any posted replay runs.
        view.layout(0, 0, size, size);
        shadowOf(Looper.getMainLooper()).idle();
        return replayed;
    }

    @Test
    public void layoutChangeReplaysTheLastEvent() {
        ComposeHostView view = open().hostView;
        assertTrue(replayAfter(view, MotionEvent.ACTION_DOWN, 120).contains(MotionEvent.ACTION_MOVE));
        assertTrue(replayAfter(view, MotionEvent.ACTION_HOVER_ENTER, 130).contains(MotionEvent.ACTION_HOVER_MOVE));
        // A pointer that has gone up or left is not replayed.
        assertEquals(List.of(), replayAfter(view, MotionEvent.ACTION_UP, 140));
        assertEquals(List.of(), replayAfter(view, MotionEvent.ACTION_HOVER_EXIT, 150));
    }

    @Test
    public void configurationMemoryAndInsetsReachTheScreen() {
        MainActivity activity = open();
        Configuration rotated = new Configuration(activity.getResources().getConfiguration());
        rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(rotated);
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, activity.contextHost.configuration.orientation);

        activity.contextHost.cache.entries.put("key", "value");
        activity.contextHost.holder.store.entries.put("key", "value");
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        // Trimming at UI_HIDDEN empties both the cache and the holder's store.
        assertTrue(activity.contextHost.cache.entries.isEmpty() && activity.contextHost.holder.store.entries.isEmpty());

        WindowInsets insets = new WindowInsets.Builder().setStableInsets(Insets.of(1, 2, 3, 4)).build();
        activity.hostView.dispatchApplyWindowInsets(insets);
        // Insets.of takes left, top, right and bottom, and the stable insets arrive in that order.
        assertEquals(InsetValues.of(1, 2, 3, 4), activity.lastInsets.impl.getStableInsets());
    }

    /** Sends a touch at local height y as the window would, with its screen position in the raw coordinates. */
    private static PointerChange touch(ComposeHostView view, int action, long time, float y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // offsetLocation moves the local coordinates only, so getY becomes the local y while the
        // raw y keeps the screen position.
        MotionEvent event = MotionEvent.obtain(0, time, action, 10, y + location[1], 0);
        event.offsetLocation(0, -location[1]);
        view.dispatchTouchEvent(event);
        // Returns the change recorded for pointer id 0.
        return (PointerChange) ((LongKeyedMap) view.pointerChanges.value).get(0);
    }

    @Test
    public void touchSequenceGivesPointerChangesAndVelocity() {
        ComposeHostView view = open().hostView;
        assertTrue(touch(view, MotionEvent.ACTION_DOWN, 0, 0).changedToDown());
        PointerChange change = null;
        // Moves every 20 ms by 20 px, ending at y 100 at 100 ms. That is a steady 1 px per ms, so
        // the y velocity is 1000 px/s and x stays 0.
        for (int i = 1; i <= 5; i++) {
            change = touch(view, MotionEvent.ACTION_MOVE, i * 20, i * 20);
        }
        assertTrue(change.down && change.previousDown);
        // The previous position is that of the fourth move, y 80.
        assertEquals(80.0F, PackedVelocity.getY(change.previousPosition), 0.01F);
        long velocity = view.velocity.getVelocityLimit(ComposeUtils.packFloats(5000, 5000));
        assertEquals(0.0F, PackedVelocity.getX(velocity), 0.01F);
        assertEquals(1000.0F, PackedVelocity.getY(velocity), 1.0F);
        // A y limit of 600 clamps the 1000 px/s result, and a zero x limit is rejected.
        assertEquals(600.0F, PackedVelocity.getY(view.velocity.getVelocityLimit(ComposeUtils.packFloats(5000, 600))), 0.01F);
        assertThrows(IllegalArgumentException.class, () -> view.velocity.getVelocityLimit(ComposeUtils.packFloats(0, 5000)));

        assertFalse(touch(view, MotionEvent.ACTION_UP, 120, 100).down);
        // After the up, a new down at 200 ms counts as a fresh press.
        assertTrue(touch(view, MotionEvent.ACTION_DOWN, 200, 0).changedToDown());
    }
}
