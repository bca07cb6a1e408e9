package unnamed;

/** Host that runs service connection requests. */
public class ConnectionHost {
}
