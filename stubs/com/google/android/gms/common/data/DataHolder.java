// Stand-in for com.google.android.gms.common.data.DataHolder (not served by any reachable registry).
package com.google.android.gms.common.data;

/** Rows of a data-layer result; holds the row count only. */
public class DataHolder {
    private final int count;

    public DataHolder(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
