package unnamed;

/** Converts a packed screen position to the local position of the input root. */
public interface PositionCalculator {
    long toLocal(long positionOnScreen);
}
