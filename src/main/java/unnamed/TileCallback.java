package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Receives the answer to a tile request: TileProto bytes with their version. */
public interface TileCallback extends IInterface {
    void updateTileData(int version, byte[] data) throws RemoteException;
}
