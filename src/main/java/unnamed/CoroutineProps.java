package unnamed;

/**
 * Coroutine settings holder. {@link MainDispatcherLoader} reads {@link #initMarker} so this class is
 * loaded before the Main dispatcher is looked up; the value is not used.
 */
public final class CoroutineProps {
    public static int initMarker;

    private CoroutineProps() {}
}
