package unnamed;

/** Holds a store that is used under this holder's lock. */
public final class CacheHolder {
    public final EntryCache store = new EntryCache();
}
