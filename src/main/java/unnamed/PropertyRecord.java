package unnamed;

/** Extra record that may accompany a layout property. */
public interface PropertyRecord {}
