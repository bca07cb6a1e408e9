package unnamed;

/** A pending service connection and the listener told of its failure. */
public class ConnectionTask {
    public final ConnectionFailedListener listener;

    public ConnectionTask(ConnectionFailedListener listener) {
        this.listener = listener;
    }
}
