/*
 * Wraps a HashMap keyed by long ids, boxed to Long on each call.
 */
package unnamed;

import java.util.HashMap;

/** Map keyed by long ids (pointer ids). */
public final class LongKeyedMap {
    private final HashMap<Long, Object> map;

    public LongKeyedMap(Object initialCapacity) {
        // Only an Integer sets the capacity, raised to at least 1, so 0 or -5 becomes 1; any other
        // object, null included, gives the default capacity.
        map = initialCapacity instanceof Integer ? new HashMap<>(Math.max(1, (Integer) initialCapacity)) : new HashMap<>();
    }

    public Object get(long key) {
        return map.get(key);
    }

    public void put(long key, Object value) {
        map.put(key, value);
    }

    public void remove(long key) {
        map.remove(key);
    }

    public int size() {
        return map.size();
    }
}
