/*
 * Key-to-value store over a HashMap that accepts any object and offers typed reads. Each typed
 * getter returns its fallback (null for strings) when the key is missing or the stored value has
 * another class, so an Integer stored under a key reads as the default through getLong.
 */
package unnamed;

import java.util.HashMap;

/** Values of a data map by key (String, Integer, Long, Boolean, Double, Float, byte[], Asset, WearDataMap...). */
public final class WearDataMap {
    private final HashMap<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        // A null stored value also fails instanceof, so after put(key, null) this returns the
        // default even though containsKey reports true.
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
