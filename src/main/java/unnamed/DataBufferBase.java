package unnamed;

import com.google.android.gms.common.data.DataHolder;

/** Buffer over the rows of a {@link DataHolder}. */
public abstract class DataBufferBase {
    protected final DataHolder dataHolder;

    protected DataBufferBase(DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }
}
