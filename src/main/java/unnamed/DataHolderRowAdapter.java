package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderRowAdapter extends DataBufferBase implements RowFactory {
    @Override
    public final Object getRow(int row, int windowIndex) {
        return new DataRowRef(this.dataHolder, row, windowIndex);
    }

    public DataHolderRowAdapter(DataHolder dataHolder) {
        super(dataHolder);
    }
}
