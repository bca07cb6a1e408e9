package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the protobuf messages. Fields are kept by field number and written with {@link ProtoWire};
 * values read from bytes stay raw until a typed getter converts them. Messages are changed only
 * through a builder's mutable copy, so a built message is treated as immutable.
 */
public abstract class ProtoMessageBase {
    private static final Map<Class<?>, ProtoMessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Field number to value; repeated fields hold a List. */
    final TreeMap<Integer, Object> fields = new TreeMap<>();

    public static void registerDefaultInstance(Class<?> messageClass, ProtoMessageBase defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    /** Generated-message hook; messages that keep their fields in the map do not need it. */
    public Object dynamicMethod(int method) {
        throw new UnsupportedOperationException();
    }

    /** Serializes this message in protobuf wire format. */
    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtoWire.writeFields(fields, out);
        return out.toByteArray();
    }

    /** A new instance of the same class holding the same fields (lists are copied). */
    final ProtoMessageBase copy() {
        ProtoMessageBase copy = newInstance(getClass());
        for (Map.Entry<Integer, Object> entry : fields.entrySet()) {
            Object value = entry.getValue();
            copy.fields.put(entry.getKey(), value instanceof List ? new ArrayList<>((List<?>) value) : value);
        }
        return copy;
    }

    static <T extends ProtoMessageBase> T parse(Class<T> messageClass, byte[] data) throws ProtoParseException {
        if (data == null) {
            throw new ProtoParseException("Protocol message data was null.");
        }
        T message = newInstance(messageClass);
        message.fields.putAll(ProtoWire.readFields(data));
        message.parseNestedFields();
        return message;
    }

    /** Called after parsing; messages override it to parse nested messages at once, so bad bytes fail here. */
    void parseNestedFields() throws ProtoParseException {}

    /** Parses the nested message of a field now, replacing its raw bytes. */
    final void parseNested(int number, Class<? extends ProtoMessageBase> messageClass) throws ProtoParseException {
        Object value = fields.get(number);
        if (value == null || value instanceof ProtoMessageBase) {
            return;
        }
        if (value instanceof List) {
            value = ((List<?>) value).get(((List<?>) value).size() - 1);
        }
        if (!(value instanceof byte[])) {
            throw new ProtoParseException("Protocol message tag had invalid wire type.");
        }
        fields.put(number, parse(messageClass, (byte[]) value));
    }

    private static <T extends ProtoMessageBase> T newInstance(Class<T> messageClass) {
        try {
            java.lang.reflect.Constructor<T> constructor = messageClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + messageClass.getName(), e);
        }
    }

    final boolean has(int number) {
        return fields.containsKey(number);
    }

    final void set(int number, Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        fields.put(number, value);
    }

    /** Sets one member of a oneof group, clearing the other members. */
    final void setOneof(int number, Object value, int... group) {
        for (int member : group) {
            fields.remove(member);
        }
        set(number, value);
    }

    final void add(int number, Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        rawList(number).add(value);
    }

    private List<Object> rawList(int number) {
        Object value = fields.get(number);
        if (value instanceof List) {
            return ProtoWire.castList(value);
        }
        List<Object> list = new ArrayList<>();
        if (value != null) {
            list.add(value);
        }
        fields.put(number, list);
        return list;
    }

    /** The last value of a field that may have been read more than once. */
    private Object single(int number) {
        Object value = fields.get(number);
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }
        return value;
    }

    final long getLong(int number) {
        Object value = single(number);
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return ((Number) value).longValue();
    }

    final int getInt(int number) {
        return (int) getLong(number);
    }

    final boolean getBool(int number) {
        return getLong(number) != 0;
    }

    final float getFloat(int number) {
        Object value = single(number);
        if (value instanceof ProtoWire.Fixed32) {
            return Float.intBitsToFloat(((ProtoWire.Fixed32) value).bits);
        }
        return value == null ? 0.0F : (Float) value;
    }

    final int getFixed32(int number) {
        Object value = single(number);
        return value == null ? 0 : ((ProtoWire.Fixed32) value).bits;
    }

    final String getString(int number) {
        return toStringValue(single(number));
    }

    private static String toStringValue(Object value) {
        if (value == null) {
            return "";
        }
        return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : (String) value;
    }

    final List<String> getStringList(int number) {
        List<String> result = new ArrayList<>();
        for (Object value : rawList(number)) {
            result.add(toStringValue(value));
        }
        return Collections.unmodifiableList(result);
    }

    /** The nested message, parsed on first access; the default instance when absent. */
    @SuppressWarnings("unchecked")
    final <T extends ProtoMessageBase> T getMessage(int number, T defaultInstance) {
        Object value = single(number);
        if (value == null) {
            return defaultInstance;
        }
        return (T) toMessage(value, defaultInstance.getClass());
    }

    /** The repeated nested messages, each parsed on first access. */
    @SuppressWarnings("unchecked")
    final <T extends ProtoMessageBase> List<T> getMessageList(int number, Class<T> messageClass) {
        List<Object> list = rawList(number);
        for (int i = 0; i < list.size(); i++) {
            list.set(i, toMessage(list.get(i), messageClass));
        }
        return Collections.unmodifiableList((List<T>) (List<?>) list);
    }

    private static ProtoMessageBase toMessage(Object value, Class<? extends ProtoMessageBase> messageClass) {
        if (value instanceof ProtoMessageBase) {
            return (ProtoMessageBase) value;
        }
        try {
            return parse(messageClass, (byte[]) value);
        } catch (ProtoParseException | ClassCastException e) {
            throw new IllegalStateException("Invalid nested " + messageClass.getSimpleName(), e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && Arrays.equals(toByteArray(), ((ProtoMessageBase) other).toByteArray());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(toByteArray());
    }
}
