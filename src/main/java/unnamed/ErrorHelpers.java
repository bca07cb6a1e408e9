/*
 * Gives Java callers a static helper that always throws IllegalArgumentException with the message.
 */
package unnamed;

/** Throwing failure helpers. */
public final class ErrorHelpers {
    private ErrorHelpers() {}

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
