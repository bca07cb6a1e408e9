package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of the system's IComplicationManager. Transaction 1 is updateComplicationData(id,
 * data) with the interface token "android.support.wearable.complications.IComplicationManager".
 */
public final class ComplicationManager implements IInterface {
    public static final String DESCRIPTOR = "android.support.wearable.complications.IComplicationManager";

    public final IBinder remote;

    public ComplicationManager(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
