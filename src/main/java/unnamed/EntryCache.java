package unnamed;

import java.util.HashMap;

/** Values kept in memory by key; dropped all at once when memory runs low. */
public final class EntryCache {
    public final HashMap<Object, Object> entries = new HashMap<>();

    /** Drops every entry. */
    public void flush() {
        entries.clear();
    }
}
