package unnamed;

/** Marks a wrapper that can stand for this kind of layout value. */
public interface SpSource {}
