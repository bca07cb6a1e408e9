/*
 * Top-level data map message. parseFrom decodes bytes through the shared parse routine, and
 * getEntryList returns the repeated entries of field 1, whose keys and values match the arguments
 * of DataMapConverter.putEntry.
 */
package unnamed;

import java.util.List;

/** A serialized data map: entry = 1 (repeated). */
public final class DataMapMessage extends ProtoMessageBase {
    private static final DataMapMessage DEFAULT_INSTANCE = new DataMapMessage();

    public static DataMapMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataMapMessage parseFrom(byte[] data, ExtensionLookup extensions) throws ProtoParseException {
        return parse(DataMapMessage.class, data);
    }

    public List<DataMapEntryMessage> getEntryList() {
        return getMessageList(1, DataMapEntryMessage.class);
    }
}
