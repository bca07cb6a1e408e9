package unnamed;

/** Sign-in session of the sign-in service; handleUpdate runs the pending update on the client. */
public class SignInSession {
    public final ApiClient client;
    public Runnable pendingUpdate;

    public SignInSession(ApiClient client) {
        this.client = client;
    }

    public void handleUpdate() {
        Runnable update = pendingUpdate;
        pendingUpdate = null;
        if (update != null) {
            update.run();
        }
    }
}
