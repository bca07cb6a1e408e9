package unnamed;

/**
 * Read by {@link LifecycleActivity}'s key dispatch before the event goes on to the superclass; the
 * read loads this class on the first key event. The value is not used.
 */
public final class AppCheckToken {
    public static int flag;

    private AppCheckToken() {}
}
