/*
 * Message with a string id in field 1 and a map from string ids to dynamic values. The map is
 * stored in field 2 as a repeated list of entry messages.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** App state: last_clickable_id = 1, id_to_value = 2 (map entries of key = 1, value = 2). */
public final class StateProto extends ProtoMessageBase {
    private static final StateProto DEFAULT_INSTANCE = new StateProto();

    public static StateProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setLastClickableId(StateProto message, String id) {
        message.set(1, id);
    }

    public static void putIdToValue(StateProto message, String key, DynamicDataValueProto value) {
        // Each call appends a new entry with the key in field 1 and the value in field 2, and
        // earlier entries are kept.
        Entry entry = new Entry();
        entry.set(1, key);
        entry.set(2, value);
        message.add(2, entry);
    }

    public String getLastClickableId() {
        return getString(1);
    }

    @SuppressWarnings("rawtypes")
    public Map getIdToValueMap() {
        // LinkedHashMap keeps the entry order. For a repeated key the later entry wins, since put
        // replaces the earlier value.
        Map<String, DynamicDataValueProto> map = new LinkedHashMap<>();
        for (Entry entry : getMessageList(2, Entry.class)) {
            map.put(entry.getString(1), entry.getMessage(2, DynamicDataValueProto.getDefaultInstance()));
        }
        return Collections.unmodifiableMap(map);
    }

    /** One entry of the id_to_value map. */
    static final class Entry extends ProtoMessageBase {
    }
}
