/*
 * Test that seeds TestStore with a card named "Club Card" and 250 points, then starts whichever
 * activity the app's MAIN/LAUNCHER intent resolves to. It reads the text of each child of the
 * activity's host view in order. It checks that the first text looks like a clock time and that
 * the next three are the card name, the points and the unit.
 */
package uk.co.vesopa.vesopa_loyalty.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Starts the app as the launcher does (the README's start command) and reads the screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Assumes every direct child of hostView is a TextView; any other kind of child makes the cast
     * throw.
     */
    static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        ViewGroup host = activity.hostView;
        for (int i = 0; i < host.getChildCount(); i++) {
            texts.add(((TextView) host.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void launcherOpensTheCard() throws Exception {
        TestStore.put(true, 250, "Club Card");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first resolved activity, so get(0) throws unless the package declares a
        // launcher activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        @SuppressWarnings("unchecked")
        Class<? extends MainActivity> activityClass = (Class<? extends MainActivity>) Class.forName(info.activityInfo.name);
        MainActivity activity = Robolectric.buildActivity(activityClass).setup().get();
        List<String> texts = texts(activity);
        System.out.println("Screen: " + texts);
        // Accepts one- or two-digit hours and two-digit minutes, such as 9:05 or 14:30, because
        // the exact value depends on the current time.
        assertTrue(texts.get(0).matches("\\d{1,2}:\\d{2}"));
        assertEquals(List.of("Club Card", "250", "points"), texts.subList(1, 4));
    }
}
