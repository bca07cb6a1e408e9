/*
 * Ring buffer of the last 20 time/value samples for one axis, where each new sample overwrites the
 * oldest once the buffer is full. calculateVelocity walks back from the newest sample, keeps only
 * samples within 100 ms of it, and fits a least-squares line whose slope, in units per second, is
 * clamped to the given maximum.
 */
package unnamed;

/** Samples of one axis' position over time; velocity is the least-squares slope of recent samples. */
public final class VelocityAxis {
    private static final int HISTORY = 20;
    private static final long HORIZON_MS = 100;
    private final long[] times = new long[HISTORY];
    private final float[] values = new float[HISTORY];
    /**
     * Starts at -1 so that the first addDataPoint lands in slot 0.
     */
    private int index = -1;
    private int count;

    public void addDataPoint(long timeMillis, float value) {
        index = (index + 1) % HISTORY;
        times[index] = timeMillis;
        values[index] = value;
        if (count < HISTORY) {
            count++;
        }
    }

    /** Velocity in units per second, clamped to +-maximumVelocity; 0 with fewer than two samples. */
    public float calculateVelocity(float maximumVelocity) {
        if (count < 2) {
            return 0.0F;
        }
        long newest = times[index];
        double sumT = 0, sumV = 0, sumTT = 0, sumTV = 0;
        int n = 0;
        for (int k = 0; k < count; k++) {
            int i = (index - k + HISTORY) % HISTORY;
            // Times are taken relative to the newest sample and converted to seconds, so t is zero
            // or negative and the slope comes out per second; for example, a sample 50 ms older
            // gives t = -0.05.
            double t = (times[i] - newest) / 1000.0;
            // The loop visits samples newest first, so the first sample more than 100 ms older
            // ends the scan; if that leaves fewer than two samples, the result is 0.
            if (newest - times[i] > HORIZON_MS) {
                break;
            }
            sumT += t;
            sumV += values[i];
            sumTT += t * t;
            sumTV += t * values[i];
            n++;
        }
        double denominator = n * sumTT - sumT * sumT;
        if (n < 2 || denominator == 0) {
            return 0.0F;
        }
        float velocity = (float) ((n * sumTV - sumT * sumV) / denominator);
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }
}
