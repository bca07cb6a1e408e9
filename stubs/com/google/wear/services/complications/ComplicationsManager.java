// Stand-in for com.google.wear.services.complications.ComplicationsManager (not served by any reachable registry).
package com.google.wear.services.complications;

import android.os.OutcomeReceiver;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Keeps the active configs it is given and records each update it receives, so a run can read
 * them back. Results are delivered on the caller's executor.
 */
public final class ComplicationsManager {
    /** One update as received: the complication id and its data. */
    public static final class Update {
        public final int complicationInstanceId;
        public final Parcelable data;

        Update(int complicationInstanceId, Parcelable data) {
            this.complicationInstanceId = complicationInstanceId;
            this.data = data;
        }
    }

    private final List<ActiveComplicationConfig> activeConfigs = new ArrayList<>();
    private final List<Update> updates = new ArrayList<>();

    public ComplicationsManager() {}

    /** Replaces the active configs. */
    public synchronized void setActiveComplicationConfigs(List<ActiveComplicationConfig> configs) {
        activeConfigs.clear();
        activeConfigs.addAll(configs);
    }

    /** The updates received so far, in order. */
    public synchronized List<Update> getReceivedUpdates() {
        return Collections.unmodifiableList(new ArrayList<>(updates));
    }

    public synchronized void clearReceivedUpdates() {
        updates.clear();
    }

    public void getActiveComplicationConfigsAsync(
            Executor executor, OutcomeReceiver<? super List<ActiveComplicationConfig>, ? super Exception> receiver) {
        List<ActiveComplicationConfig> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(activeConfigs);
        }
        executor.execute(() -> receiver.onResult(snapshot));
    }

    /** Records the update; an id that is not active is reported as an error. */
    public void updateComplication(
            int complicationInstanceId, Parcelable data, Executor executor, OutcomeReceiver<? super Void, ? super Exception> receiver) {
        boolean active = false;
        synchronized (this) {
            for (ActiveComplicationConfig config : activeConfigs) {
                if (config.getComplicationInstanceId() == complicationInstanceId) {
                    active = true;
                    break;
                }
            }
            if (active) {
                updates.add(new Update(complicationInstanceId, data));
            }
        }
        if (active) {
            executor.execute(() -> receiver.onResult(null));
        } else {
            executor.execute(() -> receiver.onError(
                    new IllegalArgumentException("No active complication with id " + complicationInstanceId)));
        }
    }
}
