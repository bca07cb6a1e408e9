package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Reports an activity's lifecycle events to the registry of that activity: after create, start and
 * resume it moves up, before pause, stop and destroy it moves down. Registered by
 * {@link ViewTreeInitializer#initialize}.
 */
public final class LifecycleReportState implements Application.ActivityLifecycleCallbacks {
    /** Read by {@link LifecycleActivity#onCreate} so this class is loaded before it is registered. */
    public static int initMarker;

    private final LifecycleRegistry registry;

    public LifecycleReportState(LifecycleRegistry registry) {
        this.registry = registry;
    }

    private void move(LifecycleState state) {
        registry.enforceMainThreadIfNeeded("handleLifecycleEvent");
        registry.moveToState(state);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityPostCreated(Activity activity, Bundle bundle) {
        move(LifecycleState.CREATED);
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityPostStarted(Activity activity) {
        move(LifecycleState.STARTED);
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPostResumed(Activity activity) {
        move(LifecycleState.RESUMED);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        move(LifecycleState.STARTED);
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityPreStopped(Activity activity) {
        move(LifecycleState.CREATED);
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        move(LifecycleState.DESTROYED);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
