/*
 * Platform insets listener that wraps each dispatched WindowInsets in InsetsCompat, calls the
 * InsetsListener, and returns the platform insets held by the listener's answer.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Passes platform insets dispatched to a view on to an {@link InsetsListener}. */
public final class InsetsListenerAdapter implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsListener listener;

    public InsetsListenerAdapter(View view, InsetsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Null insets make wrap throw NullPointerException before the listener is called.
        InsetsCompat result = listener.onApplyWindowInsets(view, InsetsCompat.wrap(view, insets));
        return result.toWindowInsets();
    }
}
