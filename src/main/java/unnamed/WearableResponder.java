package unnamed;

import android.util.Log;

/** Answers message requests from the phone. */
public final class WearableResponder {
    private WearableResponder() {}

    /** Records the reply (bytes on success, null on failure); a second reply is ignored. */
    public static void sendResponse(PendingResponse response, boolean success, byte[] data) {
        synchronized (response) {
            if (response.sent) {
                Log.w("WearableLS", "Response already sent for request " + response.requestId);
                return;
            }
            response.sent = true;
            response.success = success;
            response.data = success ? data : null;
        }
    }
}
