/*
 * Seeds the shared preferences that LoyaltyStore reads.
 */
package uk.co.vesopa.vesopa_loyalty.wear;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import unnamed.LoyaltyStore;

/** Writes the loyalty state as the phone's data would leave it. */
final class TestStore {
    static Context put(boolean signedIn, int points, String cardName) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are in place before the code under test reads
        // them; the application context is returned for callers that need one.
        context.getSharedPreferences(LoyaltyStore.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(LoyaltyStore.KEY_SIGNED_IN, signedIn)
                .putInt(LoyaltyStore.KEY_POINTS, points)
                .putString(LoyaltyStore.KEY_CARD_NAME, cardName)
                .commit();
        return context;
    }
}
