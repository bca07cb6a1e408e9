// Stand-in for com.google.android.gms.wearable.Asset (not served by any reachable registry).
package com.google.android.gms.wearable;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

/** A data-layer asset, known here by its digest (the asset id). */
public class Asset {
    private final byte[] data;
    private final String digest;
    private final ParcelFileDescriptor fd;
    private final Uri uri;

    public Asset(byte[] data, String digest, ParcelFileDescriptor fd, Uri uri) {
        this.data = data;
        this.digest = digest;
        this.fd = fd;
        this.uri = uri;
    }

    public String getDigest() {
        return digest;
    }
}
