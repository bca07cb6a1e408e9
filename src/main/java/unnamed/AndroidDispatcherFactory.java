package unnamed;

/** The one source of the Main dispatcher on Android: the main looper's handler. */
public final class AndroidDispatcherFactory {
}
