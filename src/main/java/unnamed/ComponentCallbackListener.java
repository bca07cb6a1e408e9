/*
 * Forwards system callbacks into one shared ContextHost, fixed at construction. Configuration
 * changes go to the host's updateConfiguration, and both memory-pressure callbacks empty the
 * host's cache map and then flush its holder's store. Window focus changes are written into the
 * host's focus state value.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ComponentCallbackListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final ContextHost host;

    public ComponentCallbackListener(ContextHost contextHost) {
        this.host = contextHost;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.host.updateConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        ContextHost contextHost = this.host;
        contextHost.cache.entries.clear();
        CacheHolder cacheHolder = contextHost.holder;
        // The flush runs while holding the holder's monitor, so it is serialized with any other
        // code that locks the same holder; the cache clear just above runs outside that lock.
        synchronized (cacheHolder) {
            cacheHolder.store.flush();
            return;
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // Every trim level gets the same handling as onLowMemory; the level argument is not read.
        ContextHost contextHost = this.host;
        contextHost.cache.entries.clear();
        CacheHolder cacheHolder = contextHost.holder;
        synchronized (cacheHolder) {
            cacheHolder.store.flush();
            return;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        ((MutableValue) this.host.focusHolder.state).setValue(hasFocus);
    }
}
