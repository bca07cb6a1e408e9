package unnamed;

/**
 * Marker for the function objects the blocks are passed around as.
 */
public interface BaseFunction {
}
