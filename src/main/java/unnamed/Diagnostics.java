package unnamed;

/** Failure helpers: each throws, so callers that follow them with return never reach it. */
public final class Diagnostics {
    private Diagnostics() {}

    /** Rejects an argument or a value given to a builder. */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Rejects complication data whose type is not the one requested. */
    public static void reportTypeMismatch(ComplicationType expected, ComplicationType actual) {
        throw new IllegalArgumentException(
                "Complication data should match the requested type. Expected " + expected + " got " + actual);
    }

    /** Reports a missing part the app cannot run without. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Rejects a value in a state it must not be in. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Rejects an argument. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Rejects a call the object does not support. */
    public static void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    /** Rejects an object that was not made in the form the caller needs. */
    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }
}
