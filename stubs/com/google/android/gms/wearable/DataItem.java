// Stand-in for Play services' data item (not served by any reachable registry): the data layer is a
// host that can't be had here, so an item it would deliver is built from its uri, bytes and asset ids.
package com.google.android.gms.wearable;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AssetReference;
import unnamed.DataItemRecord;

/** A delivered item; already frozen. Assets are keyed by their index ("0", "1", ...). */
public final class DataItem implements DataItemRecord {
    private final Uri uri;
    private final byte[] data;
    private final Map<String, AssetReference> assets = new LinkedHashMap<>();

    public DataItem(Uri uri, byte[] data, String... assetIds) {
        this.uri = uri;
        this.data = data;
        for (int i = 0; i < assetIds.length; i++) {
            String id = assetIds[i];
            assets.put(Integer.toString(i), () -> id);
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public Object freeze() {
        return this;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public Map<String, AssetReference> getAssets() {
        return assets;
    }
}
