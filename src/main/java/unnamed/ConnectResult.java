package unnamed;

import android.app.PendingIntent;

/** Result of a service connection attempt: status code (4 = sign-in required), resolution and message. */
public final class ConnectResult {
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectResult(int statusCode, PendingIntent resolution, String message) {
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }
}
