package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the loyalty data that the data-layer listener stores in the app's SharedPreferences. The
 * writer uses the same file and keys.
 */
public final class LoyaltyStore {
    public static final String PREFS_NAME = "loyalty";
    public static final String KEY_SIGNED_IN = "signed_in";
    public static final String KEY_POINTS = "points";
    public static final String KEY_CARD_NAME = "card_name";

    private LoyaltyStore() {}

    /** Nothing stored reads as signed out, 0 points and an empty card name. */
    public static LoyaltyState load(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return new LoyaltyState(
                preferences.getBoolean(KEY_SIGNED_IN, false),
                preferences.getInt(KEY_POINTS, 0),
                preferences.getString(KEY_CARD_NAME, ""));
    }
}
