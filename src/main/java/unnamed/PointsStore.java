package unnamed;

import android.content.Context;

/**
 * The points snapshot the suspending complication request reads. It is the same store as
 * {@link LoyaltyStore}: the same SharedPreferences file and keys.
 */
public final class PointsStore {
    private PointsStore() {}

    /** The stored points; {@code available} is false when signed out. */
    public static Snapshot load(Context context) {
        LoyaltyState state = LoyaltyStore.load(context);
        return new Snapshot(state.signedIn, state.points);
    }

    /** Points as last stored; only meaningful when {@code available}. */
    public static final class Snapshot {
        public final boolean available;
        public final int points;

        public Snapshot(boolean available, int points) {
            this.available = available;
            this.points = points;
        }
    }
}
