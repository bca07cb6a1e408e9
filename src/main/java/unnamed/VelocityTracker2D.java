package unnamed;

/** Tracks pointer positions in x and y for a 2D velocity. */
public final class VelocityTracker2D {
    public final VelocityAxis xTracker = new VelocityAxis();
    public final VelocityAxis yTracker = new VelocityAxis();

    public void addPosition(long timeMillis, float x, float y) {
        xTracker.addDataPoint(timeMillis, x);
        yTracker.addDataPoint(timeMillis, y);
    }
}
