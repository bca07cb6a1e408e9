package unnamed;

import android.util.Log;

/** Client of the sign-in service connection; disconnect drops the connection and logs why. */
public class ApiClient {
    public boolean connected;

    public void disconnect(String reason) {
        connected = false;
        Log.d("ApiClient", reason);
    }
}
