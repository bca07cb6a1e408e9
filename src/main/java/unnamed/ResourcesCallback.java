package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Receives the answer to a resources request: ResourcesProto bytes with their version. */
public interface ResourcesCallback extends IInterface {
    void updateResources(int version, byte[] data) throws RemoteException;
}
