/*
 * Describes an activity to launch by package and class name, plus a repeated field 3 of key/value
 * entries. The entries are exposed as a map through ComponentIdentity.
 */
package unnamed;

/** An activity to launch: package_name = 1, class_name = 2, key_to_extra = 3 (map entries key = 1, value = 2). */
public final class AndroidActivityProto extends ProtoMessageBase implements ComponentIdentity {
    private static final AndroidActivityProto DEFAULT_INSTANCE = new AndroidActivityProto();

    public static AndroidActivityProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setPackageName(AndroidActivityProto message, String packageName) {
        message.set(1, packageName);
    }

    public static void setClassName(AndroidActivityProto message, String className) {
        message.set(2, className);
    }

    @Override
    public String getPackageName() {
        return getString(1);
    }

    @Override
    public String getClassName() {
        return getString(2);
    }

    @Override
    public java.util.Map getKeyToExtraMapping() {
        // A LinkedHashMap keeps the entries in field-3 order. If a key appears twice, the later
        // value replaces the earlier one but keeps the first entry's position.
        java.util.Map<String, AndroidExtraProto> extras = new java.util.LinkedHashMap<>();
        for (ExtraEntry entry : getMessageList(3, ExtraEntry.class)) {
            // An entry without a value maps to AndroidExtraProto's default instance.
            extras.put(entry.getString(1), entry.getMessage(2, AndroidExtraProto.getDefaultInstance()));
        }
        // Callers get a read-only view; a put through it throws UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(extras);
    }

    /** One entry of the extras map. */
    static final class ExtraEntry extends ProtoMessageBase {}
}
