package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.ref.WeakReference;

/**
 * The binder a tile service returns to the system. Requests are queued on {@link #handler} as
 * {@link ServiceRequestTask}s; the service is held weakly, so a destroyed service drops them.
 */
public final class TileHost extends Binder implements IInterface {
    public static final int KIND_TILE = 1;
    public static final int KIND_RESOURCES = 2;

    public final WeakReference<TileServiceBase> serviceRef;
    public final Handler handler;

    public TileHost(TileServiceBase service, Handler handler) {
        this.serviceRef = new WeakReference<>(service);
        this.handler = handler;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** A tile request from the system; the answer goes to callback. */
    public void onTileRequest(int tileId, TileRequestData requestData, TileCallback callback) {
        handler.post(new ServiceRequestTask(this, requestData, tileId, callback, KIND_TILE));
    }

    /** A resources request from the system; the answer goes to callback. */
    public void onResourcesRequest(int tileId, ResourcesRequestData requestData, ResourcesCallback callback) {
        handler.post(new ServiceRequestTask(this, requestData, tileId, callback, KIND_RESOURCES));
    }

    /** The tile was removed from the carousel: it is no longer active. */
    public void onTileRemoveEvent(int tileId) {
        handler.post(() -> {
            TileServiceBase service = serviceRef.get();
            if (service != null) {
                TileServiceBase.unregisterTile(service, tileId);
            }
        });
    }

    /** Asks the service for the resources and sends them through the adapter. */
    public void sendResources(RequestWrapper request, CallbackAdapter adapter) {
        TileServiceBase service = serviceRef.get();
        if (service == null) {
            return;
        }
        ResourcesProto resources = service.onTileResourcesRequest(request);
        adapter.deliver(resources.toByteArray());
    }
}
