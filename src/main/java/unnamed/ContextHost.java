package unnamed;

import android.content.res.Configuration;

/**
 * What a screen keeps that depends on its context: the current configuration, an in-memory cache
 * and a locked store that are dropped under memory pressure, and whether its window has focus.
 * {@link ComponentCallbackListener} keeps it up to date.
 */
public final class ContextHost {
    public final EntryCache cache = new EntryCache();
    public final CacheHolder holder = new CacheHolder();
    public final WindowFocusInfo focusHolder = new WindowFocusInfo();
    /** A copy of the last configuration given, so later changes to the caller's object do not show. */
    public Configuration configuration;

    public ContextHost(Configuration configuration) {
        this.configuration = new Configuration(configuration);
    }

    /** Keeps a copy of the new configuration. */
    public void updateConfiguration(Configuration configuration) {
        this.configuration = new Configuration(configuration);
    }
}
