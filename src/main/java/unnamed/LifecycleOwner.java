package unnamed;

/**
 * A component whose lifecycle state is kept in a {@link LifecycleRegistry}, such as
 * {@link LifecycleActivity}.
 */
public interface LifecycleOwner {
}
