/*
 * Read-only key/value pair of a data map: getKey reads string field 1, and getValue reads field 2
 * as a DataMapValueMessage, passing that type's default instance as the fallback.
 */
package unnamed;

/** One data map entry: key = 1, value = 2. */
public final class DataMapEntryMessage extends ProtoMessageBase {
    private static final DataMapEntryMessage DEFAULT_INSTANCE = new DataMapEntryMessage();

    public static DataMapEntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getKey() {
        return getString(1);
    }

    public DataMapValueMessage getValue() {
        return getMessage(2, DataMapValueMessage.getDefaultInstance());
    }
}
