package unnamed;

import android.view.WindowInsets;

/**
 * The part of {@link InsetsCompat} that reads the platform insets. This base knows no stable insets
 * and consumes nothing; {@link StableInsetsWindowInsets} reads and consumes the platform's.
 */
public abstract class WindowInsetsImplBase {
    public final InsetsCompat host;
    public final WindowInsets platformInsets;

    public WindowInsetsImplBase(InsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public InsetsCompat consumeStableInsets() {
        return host;
    }

    public InsetsCompat consumeSystemWindowInsets() {
        return host;
    }

    public InsetValues getStableInsets() {
        return InsetValues.NONE;
    }

    public boolean isConsumed() {
        return false;
    }
}
