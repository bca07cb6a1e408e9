package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

/** Delivers serialized answers to a callback chosen by kind; kind 1 is a {@link ResourcesCallback}. */
public final class CallbackAdapter {
    public static final int KIND_RESOURCES = 1;

    public final int kind;
    public final IInterface callback;

    public CallbackAdapter(int kind, IInterface callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /** Sends protobuf bytes; a failed remote call is logged. */
    public void deliver(byte[] data) {
        if (kind != KIND_RESOURCES) {
            throw new IllegalStateException("Unknown callback kind " + kind);
        }
        try {
            ((ResourcesCallback) callback).updateResources(RequestPayload.VERSION_PROTOBUF, data);
        } catch (RemoteException e) {
            Log.e("TileService", "RemoteException while returning resources payload", e);
        }
    }
}
