package uk.co.vesopa.vesopa_loyalty.wear;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import unnamed.DataItemRecord;
import unnamed.LoyaltyStore;
import unnamed.PendingResponse;
import unnamed.ProtoWrapper;
import unnamed.TaskImpl;
import unnamed.TypedValueHolder;
import unnamed.WearDataMap;

/**
 * Receives the card from the phone: the data layer delivers each changed data item here. Its data
 * map goes to the store the tile, complication and screen read, then the complications refresh.
 */
public class LoyaltyDataListenerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Stores the values the item carries; an item that is not a data map is rejected by ProtoWrapper. */
    public void onDataChanged(DataItemRecord item) {
        WearDataMap map = (WearDataMap) new ProtoWrapper(item).value;
        SharedPreferences.Editor editor = getSharedPreferences(LoyaltyStore.PREFS_NAME, MODE_PRIVATE).edit();
        if (map.containsKey(LoyaltyStore.KEY_SIGNED_IN)) {
            editor.putBoolean(LoyaltyStore.KEY_SIGNED_IN, map.getBoolean(LoyaltyStore.KEY_SIGNED_IN, false));
        }
        if (map.containsKey(LoyaltyStore.KEY_POINTS)) {
            editor.putInt(LoyaltyStore.KEY_POINTS, map.getInt(LoyaltyStore.KEY_POINTS, 0));
        }
        if (map.containsKey(LoyaltyStore.KEY_CARD_NAME)) {
            editor.putString(LoyaltyStore.KEY_CARD_NAME, map.getString(LoyaltyStore.KEY_CARD_NAME));
        }
        editor.apply();
        startService(new Intent(this, PointsComplicationService.class));
    }

    /** A message request from the phone: its reply is sent once the task that answers it completes. */
    public void onRequest(PendingResponse response, TaskImpl answer) {
        answer.addOnCompleteListener(new TypedValueHolder(10, response));
    }
}
