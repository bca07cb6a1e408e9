/*
 * Throws an IllegalStateException that wraps the given message in a fixed explanatory text;
 * composeRuntimeError never returns normally.
 */
package unnamed;

/** Internal errors of the composition runtime. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void composeRuntimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
