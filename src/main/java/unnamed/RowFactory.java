package unnamed;

/** Makes the row object for a row of a data buffer. */
public interface RowFactory {
    Object getRow(int row, int windowIndex);
}
