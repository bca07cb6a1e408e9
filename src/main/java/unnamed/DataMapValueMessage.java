/*
 * Typed value of a data map, with one getter per field. The type code in field 1 tells
 * DataMapConverter which getter to call. Codes 1 to 10 sit one below their field numbers, so code
 * 4 (float) reads field 5, while code 13 reads asset_index in field 12.
 */
package unnamed;

import java.util.List;

/**
 * A typed data map value: type = 1, byte_array = 2, string = 3, double = 4, float = 5, long = 6,
 * int = 7, byte = 8, boolean = 9, map = 10 (repeated entries), list = 11 (repeated values),
 * asset_index = 12.
 */
public final class DataMapValueMessage extends ProtoMessageBase {
    private static final DataMapValueMessage DEFAULT_INSTANCE = new DataMapValueMessage();

    public static DataMapValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getType() {
        return getInt(1);
    }

    public byte[] getByteArray() {
        Object value = fields.get(2);
        // A field that is absent, or not held as a byte array, yields a new empty array rather
        // than null.
        return value instanceof byte[] ? (byte[]) value : new byte[0];
    }

    public String getStringValue() {
        return getString(3);
    }

    public double getDoubleValue() {
        Object value = fields.get(4);
        // A double may be stored as its raw 64 wire bits or as a Double. Raw bits are turned back
        // into the value, and an absent field reads as 0.0.
        if (value instanceof ProtoWire.Fixed64) {
            return Double.longBitsToDouble(((ProtoWire.Fixed64) value).bits);
        }
        return value == null ? 0.0 : (Double) value;
    }

    public float getFloatValue() {
        return getFloat(5);
    }

    public long getLongValue() {
        return getLong(6);
    }

    public int getIntValue() {
        return getInt(7);
    }

    public int getByteValue() {
        return getInt(8);
    }

    public boolean getBooleanValue() {
        return getBool(9);
    }

    public List<DataMapEntryMessage> getMapList() {
        return getMessageList(10, DataMapEntryMessage.class);
    }

    public List<DataMapValueMessage> getListList() {
        return getMessageList(11, DataMapValueMessage.class);
    }

    public long getAssetIndex() {
        return getLong(12);
    }
}
