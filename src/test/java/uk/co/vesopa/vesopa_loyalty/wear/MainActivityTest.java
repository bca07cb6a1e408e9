package uk.co.vesopa.vesopa_loyalty.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComposeHostView;
import unnamed.InsetValues;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void signedOutAsksToSignIn() {
        TestStore.put(false, 9, "");
        MainActivity activity = open();
        assertEquals(List.of(activity.getString(com.vesopaepos.pontardawerfc.R.string.app_name), "Sign in on your phone"),
                AppStartTest.texts(activity));
    }

    /** Sends the event, changes the view's bounds and returns the actions replayed by the layout. */
    private static List<Integer> replayAfter(ComposeHostView view, int action, int size) {
        List<Integer> replayed = new ArrayList<>();
        MotionEvent event = MotionEvent.obtain(100, 150, action, 10, 10, 0);
        boolean hover = action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_EXIT;
        if (hover) {
            event.setSource(InputDevice.SOURCE_MOUSE);
            view.dispatchGenericMotionEvent(event);
        } else {
            view.dispatchTouchEvent(event);
        }
        view.setOnHoverListener((v, e) -> replayed.add(e.getActionMasked()) && e.getEventTime() == 150);
        view.setOnTouchListener((v, e) -> replayed.add(e.getActionMasked()) && e.getEventTime() == 150);
        view.layout(0, 0, size, size);
        shadowOf(Looper.getMainLooper()).idle();
        return replayed;
    }

    @Test
    public void layoutChangeReplaysTheLastEvent() {
        ComposeHostView view = open().hostView;
        assertTrue(replayAfter(view, MotionEvent.ACTION_DOWN, 120).contains(MotionEvent.ACTION_MOVE));
        assertTrue(replayAfter(view, MotionEvent.ACTION_HOVER_ENTER, 130).contains(MotionEvent.ACTION_HOVER_MOVE));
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
        assertTrue(activity.contextHost.cache.entries.isEmpty() && activity.contextHost.holder.store.entries.isEmpty());

        WindowInsets insets = new WindowInsets.Builder().setStableInsets(Insets.of(1, 2, 3, 4)).build();
        activity.hostView.dispatchApplyWindowInsets(insets);
        assertEquals(InsetValues.of(1, 2, 3, 4), activity.lastInsets.impl.getStableInsets());
    }
}
