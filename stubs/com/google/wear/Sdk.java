// Stand-in for the Wear SDK entry point com.google.wear.Sdk (not served by any reachable registry).
package com.google.wear;

import android.content.Context;
import com.google.wear.services.complications.ComplicationsManager;

/** Hands out one manager per class, shared by every caller in the process. */
public final class Sdk {
    private static final ComplicationsManager COMPLICATIONS = new ComplicationsManager();

    private Sdk() {}

    /** Returns the manager of {@code type}, or null for a manager this stand-in lacks. */
    @SuppressWarnings("unchecked")
    public static <T> T getWearManager(Context context, Class<T> type) {
        if (type == ComplicationsManager.class) {
            return (T) COMPLICATIONS;
        }
        return null;
    }
}
