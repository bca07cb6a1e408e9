/*
 * Rebuilds a WearDataMap from parsed DataMapValueMessage values. putEntry stores one converted
 * value under its key. toValue switches on the value's type code, recurses into nested maps and
 * lists, and resolves assets by index from the caller's list.
 */
package unnamed;

import com.google.android.gms.wearable.Asset;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts parsed data map values into a {@link WearDataMap}. Type codes: 1 byte[], 2 String, 3 double,
 * 4 float, 5 long, 6 int, 7 byte, 8 boolean, 9 nested map, 10 list, 13 asset (by index).
 */
public final class DataMapConverter {
    private DataMapConverter() {}

    public static void putEntry(List<Asset> assets, WearDataMap map, String key, DataMapValueMessage value) {
        map.put(key, toValue(assets, value));
    }

    private static Object toValue(List<Asset> assets, DataMapValueMessage value) {
        switch (value.getType()) {
            case 1:
                return value.getByteArray();
            case 2:
                return value.getStringValue();
            case 3:
                return value.getDoubleValue();
            case 4:
                return value.getFloatValue();
            case 5:
                return value.getLongValue();
            case 6:
                return value.getIntValue();
            case 7:
                // The byte arrives as an int, and the cast keeps only its low 8 bits, so 300
                // becomes 44 and 200 becomes -56.
                return (byte) value.getByteValue();
            case 8:
                return value.getBooleanValue();
            case 9: {
                WearDataMap nested = new WearDataMap();
                for (DataMapEntryMessage entry : value.getMapList()) {
                    // Nested entries go through putEntry with the same asset list, so an asset
                    // index inside a nested map points into that one shared list.
                    putEntry(assets, nested, entry.getKey(), entry.getValue());
                }
                return nested;
            }
            case 10: {
                ArrayList<Object> list = new ArrayList<>();
                for (DataMapValueMessage item : value.getListList()) {
                    list.add(toValue(assets, item));
                }
                return list;
            }
            case 13:
                // The long index is narrowed to int before List.get, and an index outside the list
                // makes get throw IndexOutOfBoundsException.
                return assets.get((int) value.getAssetIndex());
            default:
                // Codes 11 and 12 and any other unlisted code stop the whole conversion here,
                // including the conversion of any map or list that contains the value.
                throw new IllegalArgumentException("Unknown data map value type " + value.getType());
        }
    }
}
