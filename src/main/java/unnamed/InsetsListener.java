package unnamed;

import android.view.View;

/** Told of the insets dispatched to a view; returns the insets left for its children. */
public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
