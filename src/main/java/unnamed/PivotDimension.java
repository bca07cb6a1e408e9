package unnamed;

/** A pivot position of a transformation. */
public interface PivotDimension {
}
