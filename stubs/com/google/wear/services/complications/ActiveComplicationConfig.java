// Stand-in for com.google.wear.services.complications.ActiveComplicationConfig (not served by any reachable registry).
package com.google.wear.services.complications;

import android.content.ComponentName;

/** One complication slot showing data from a provider component. */
public final class ActiveComplicationConfig {
    private final ComponentName componentName;
    private final int complicationInstanceId;
    private final int complicationType;

    public ActiveComplicationConfig(ComponentName componentName, int complicationInstanceId, int complicationType) {
        this.componentName = componentName;
        this.complicationInstanceId = complicationInstanceId;
        this.complicationType = complicationType;
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    public int getComplicationInstanceId() {
        return complicationInstanceId;
    }

    public int getComplicationType() {
        return complicationType;
    }
}
