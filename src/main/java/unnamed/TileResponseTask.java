/*
 * Runnable that reads the TileData from a tile future, serializes its tile and passes the bytes to
 * the TileCallback with the protobuf payload version. If the future failed, was interrupted or was
 * cancelled, the error is logged with the tile id and nothing is sent, so the caller never gets an
 * answer. A RemoteException from the callback is logged and swallowed.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/** Runs when a tile future completes: sends the tile bytes to the request's callback. */
public final class TileResponseTask implements Runnable {
    public final TileHost host;
    public final CompleterFuture future;
    public final RendererContext rendererContext;
    public final int tileId;
    public final TileRequest tileRequest;
    public final TileServiceBase tileService;
    public final TileCallback callback;

    public TileResponseTask(TileHost host, CompleterFuture future, RendererContext rendererContext, int tileId,
            TileRequest tileRequest, TileServiceBase tileService, TileCallback callback) {
        this.host = host;
        this.future = future;
        this.rendererContext = rendererContext;
        this.tileId = tileId;
        this.tileRequest = tileRequest;
        this.tileService = tileService;
        this.callback = callback;
    }

    @Override
    public void run() {
        TileData tileData;
        try {
            // The cast assumes the future was completed with a TileData; any other value throws a
            // ClassCastException, which neither catch handles.
            tileData = (TileData) future.get();
        } catch (ExecutionException | InterruptedException | CancellationException e) {
            Log.e("TileService", "onTileRequest Future failed for tile " + tileId, e);
            return;
        }
        try {
            callback.updateTileData(RequestPayload.VERSION_PROTOBUF, tileData.tile.toByteArray());
        } catch (RemoteException e) {
            Log.e("TileService", "RemoteException while returning tile payload", e);
        }
    }
}
