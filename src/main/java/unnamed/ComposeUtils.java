package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Small helpers: packing two floats in a long, a holder of mutable state. */
public final class ComposeUtils {
    private ComposeUtils() {}

    public static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static AtomicReference<Object> createMutableState(Object initial) {
        return new AtomicReference<>(initial);
    }
}
