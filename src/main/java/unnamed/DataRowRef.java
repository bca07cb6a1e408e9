package unnamed;

import com.google.android.gms.common.data.DataHolder;

/** Reference to one row of a {@link DataHolder}. */
public final class DataRowRef {
    public final DataHolder dataHolder;
    public final int row;
    public final int windowIndex;

    public DataRowRef(DataHolder dataHolder, int row, int windowIndex) {
        this.dataHolder = dataHolder;
        this.row = row;
        this.windowIndex = windowIndex;
    }
}
