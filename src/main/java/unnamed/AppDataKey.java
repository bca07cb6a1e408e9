/*
 * A string-backed key for app state. equals and hashCode both depend only on key, so two instances
 * with the same string find the same map entry.
 */
package unnamed;

/** The key of a value in app state. */
public final class AppDataKey {
    public final String key;

    public AppDataKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppDataKey && key.equals(((AppDataKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "AppDataKey{key=" + key + "}";
    }
}
