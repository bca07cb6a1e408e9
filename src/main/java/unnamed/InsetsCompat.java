package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Window insets as given to a view, read through {@link #impl}. */
public final class InsetsCompat {
    public final WindowInsetsImplBase impl;

    private InsetsCompat(WindowInsets insets) {
        this.impl = new StableInsetsWindowInsets(this, insets) {};
    }

    /** Wraps the platform insets; the view, when given, is the one they were dispatched to. */
    public static InsetsCompat wrap(View view, WindowInsets insets) {
        if (insets == null) {
            throw new NullPointerException("insets");
        }
        return new InsetsCompat(insets);
    }

    /** The platform insets this wraps. */
    public WindowInsets toWindowInsets() {
        return impl.platformInsets;
    }
}
