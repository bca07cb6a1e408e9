package unnamed;

import android.util.Log;

/** Logs broken internal invariants without throwing. */
public final class InternalErrors {
    private InternalErrors() {}

    public static void report(String message) {
        Log.e("InternalErrors", message);
    }
}
