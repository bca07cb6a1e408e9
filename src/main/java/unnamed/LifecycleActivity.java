/*
 * Base activity that owns a LifecycleRegistry and moves it to CREATED before the platform saves
 * instance state. On creation it runs ViewTreeInitializer on itself after the platform's onCreate.
 * Its key dispatch overrides keep the platform behaviour and only add null checks on the event and
 * the decor view.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class LifecycleActivity extends Activity implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, true);

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        keyEvent.getClass();
        this.getWindow().getDecorView().getClass();
        int flag = AppCheckToken.flag;
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        keyEvent.getClass();
        this.getWindow().getDecorView().getClass();
        int flag = AppCheckToken.flag;
        return super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int marker = LifecycleReportState.initMarker;
        ViewTreeInitializer.initialize(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        // The main-thread check runs under the setCurrentState name, and it comes before
        // super.onSaveInstanceState so the registry already reports CREATED while state is saved.
        lifecycleRegistry.enforceMainThreadIfNeeded("setCurrentState");
        lifecycleRegistry.moveToState(LifecycleState.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
