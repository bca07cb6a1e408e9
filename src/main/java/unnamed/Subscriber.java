package unnamed;

/** Marker for a receiver of emitted values; AbstractSubscriber is its base. */
public interface Subscriber {
}
