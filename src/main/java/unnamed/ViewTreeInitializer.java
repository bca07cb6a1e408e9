package unnamed;

import android.view.View;

import com.vesopaepos.pontardawerfc.R;

/** Joins an activity's view tree to the activity's lifecycle. */
public final class ViewTreeInitializer {
    private ViewTreeInitializer() {}

    /**
     * Tags the decor view with the activity as its lifecycle owner, so views in the tree can find
     * it, and registers the callbacks that move the activity's registry with its lifecycle.
     */
    public static void initialize(LifecycleActivity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setTag(R.id.view_tree_lifecycle_owner, activity);
        activity.registerActivityLifecycleCallbacks(new LifecycleReportState(activity.lifecycleRegistry));
    }
}
