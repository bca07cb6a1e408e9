package unnamed;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/** Base of tile services: binds a {@link TileHost} and remembers which tiles were requested. */
public abstract class TileServiceBase extends Service {
    /** Renderer schema version assumed when a request does not carry one. */
    public static final VersionInfo DEFAULT_VERSION;

    /** Preferences file of the active tiles: key "tileId:component", value the day last seen. */
    public static final String ACTIVE_TILES_PREFS = "active_tiles_shared_preferences";

    static {
        MessageBuilder builder = VersionInfo.newBuilder();
        builder.ensureMutable();
        VersionInfo.setMajor((VersionInfo) builder.message, 1);
        VersionInfo.setMinor((VersionInfo) builder.message, 0);
        DEFAULT_VERSION = (VersionInfo) builder.build();
    }

    private TileHost host;

    @Override
    public IBinder onBind(Intent intent) {
        if (host == null) {
            host = new TileHost(this, new Handler(Looper.getMainLooper()));
        }
        return host;
    }

    /** The resources for a parsed resources request. */
    public abstract ResourcesProto onTileResourcesRequest(RequestWrapper request);

    /** Marks the tile as active today. */
    public static void registerTile(TileServiceBase service, int tileId) {
        ProtoWrapper preferences = ProtoWrapper.openPreferences(service, ACTIVE_TILES_PREFS);
        if (preferences == null) {
            return;
        }
        preferences.putInt2(activeTileKey(service, tileId), (int) (System.currentTimeMillis() / 86_400_000L));
    }

    /** Forgets a removed tile. */
    public static void unregisterTile(TileServiceBase service, int tileId) {
        ProtoWrapper preferences = ProtoWrapper.openPreferences(service, ACTIVE_TILES_PREFS);
        if (preferences != null) {
            preferences.removeKey(activeTileKey(service, tileId));
        }
    }

    private static String activeTileKey(TileServiceBase service, int tileId) {
        return tileId + ":" + new ComponentName(service, service.getClass()).flattenToString();
    }
}
