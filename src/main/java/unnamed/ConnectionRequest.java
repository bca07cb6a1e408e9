package unnamed;

/** A request sent through a {@link ConnectionHost}. */
public class ConnectionRequest {
}
