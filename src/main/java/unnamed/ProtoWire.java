/*
 * Encodes and decodes the protobuf wire format for maps of field number to value. writeFields
 * walks such a map, expanding Lists into one record per element, and writeField picks the wire
 * type from each value's Java class; tags and lengths go through writeVarint, and fixed values go
 * out little-endian. readFields reverses this into a TreeMap of raw values. It keeps its read
 * position in a one-element array that readVarint and need share, and merges repeated numbers into
 * a List.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Minimal protobuf wire format for {@link ProtoMessageBase}. Values are written by their Java type:
 * Integer/Long/Boolean as varint (Integer sign-extended like int32), Float and {@link Fixed32} as
 * fixed32, Double and {@link Fixed64} as fixed64, String, byte[] and messages length-delimited, a
 * List as one record per element. Parsing keeps raw values (Long, Fixed32, Fixed64, byte[]); the
 * typed getters of ProtoMessageBase convert them.
 */
public final class ProtoWire {
    private ProtoWire() {}

    /** A raw fixed32 value (wire type 5). */
    public static final class Fixed32 {
        /**
         * The raw bits as read or to be written; whether they mean a float or an integer is left
         * to the reader.
         */
        public final int bits;

        public Fixed32(int bits) {
            this.bits = bits;
        }
    }

    /** A raw fixed64 value (wire type 1). */
    public static final class Fixed64 {
        public final long bits;

        public Fixed64(long bits) {
            this.bits = bits;
        }
    }

    /**
     * Output order follows the map's iteration order. Each list element becomes its own record, so
     * key 2 mapped to ["a", "b"] writes two separate field-2 records.
     */
    static void writeFields(Map<Integer, Object> fields, ByteArrayOutputStream out) {
        for (Map.Entry<Integer, Object> entry : fields.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof List) {
                for (Object element : (List<?>) value) {
                    writeField(entry.getKey(), element, out);
                }
            } else {
                writeField(entry.getKey(), value, out);
            }
        }
    }

    /**
     * The type checks run in order, and any value not matched before the last branch is treated as
     * length-delimited.
     */
    private static void writeField(int number, Object value, ByteArrayOutputStream out) {
        if (value instanceof Integer) {
            writeTag(number, 0, out);
            // The widening cast sign-extends, so -1 becomes all ones and is written as ten bytes.
            writeVarint((long) (Integer) value, out);
        } else if (value instanceof Long) {
            writeTag(number, 0, out);
            writeVarint((Long) value, out);
        } else if (value instanceof Boolean) {
            writeTag(number, 0, out);
            writeVarint((Boolean) value ? 1 : 0, out);
        } else if (value instanceof Float) {
            writeTag(number, 5, out);
            // For example, 1.0f has bits 0x3F800000 and is written as 00 00 80 3F.
            writeFixed32(Float.floatToIntBits((Float) value), out);
        } else if (value instanceof Fixed32) {
            writeTag(number, 5, out);
            writeFixed32(((Fixed32) value).bits, out);
        } else if (value instanceof Double) {
            writeTag(number, 1, out);
            writeFixed64(Double.doubleToLongBits((Double) value), out);
        } else if (value instanceof Fixed64) {
            writeTag(number, 1, out);
            writeFixed64(((Fixed64) value).bits, out);
        } else {
            byte[] bytes;
            if (value instanceof String) {
                bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            } else if (value instanceof ProtoMessageBase) {
                // The nested message is encoded first so that its byte length is known for the
                // prefix.
                bytes = ((ProtoMessageBase) value).toByteArray();
            } else {
                bytes = (byte[]) value;
            }
            writeTag(number, 2, out);
            // The length counts bytes, not characters: "é" takes two UTF-8 bytes.
            writeVarint(bytes.length, out);
            out.write(bytes, 0, bytes.length);
        }
    }

    private static void writeTag(int number, int wireType, ByteArrayOutputStream out) {
        // Casting to long before the shift keeps large field numbers from overflowing int. For
        // example, field 1 with wire type 2 gives 0x0A, and field 16 with wire type 0 gives 128,
        // written as 80 01.
        writeVarint(((long) number << 3) | wireType, out);
    }

    private static void writeVarint(long value, ByteArrayOutputStream out) {
        // Each byte takes the low 7 bits, with 0x80 set while more bits remain. The unsigned shift
        // makes negative values end after ten bytes. For example, 300 is written as AC 02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static void writeFixed32(int bits, ByteArrayOutputStream out) {
        for (int i = 0; i < 4; i++) {
            out.write((bits >>> (8 * i)) & 0xFF);
        }
    }

    private static void writeFixed64(long bits, ByteArrayOutputStream out) {
        for (int i = 0; i < 8; i++) {
            out.write((int) ((bits >>> (8 * i)) & 0xFF));
        }
    }

    /** Reads every field of one message. A repeated number is collected into a List. */
    static TreeMap<Integer, Object> readFields(byte[] data) throws ProtoParseException {
        // A TreeMap keeps numbers sorted, so writing a parsed map back out orders its fields by
        // ascending number.
        TreeMap<Integer, Object> fields = new TreeMap<>();
        int[] pos = {0};
        while (pos[0] < data.length) {
            long tag = readVarint(data, pos);
            int number = (int) (tag >>> 3);
            // Rejects a field number of 0 (for example, a tag byte of 0x00) as well as one that
            // turns negative in the int cast.
            if (number <= 0) {
                throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
            }
            Object value;
            switch ((int) (tag & 7)) {
                case 0:
                    // The varint is kept as a raw Long; no sign or zigzag interpretation is
                    // applied here.
                    value = readVarint(data, pos);
                    break;
                case 1:
                    // Checking the remaining length first turns a truncated field into a
                    // ProtoParseException instead of an array index error.
                    need(data, pos[0], 8);
                    long bits64 = 0;
                    for (int i = 0; i < 8; i++) {
                        bits64 |= (long) (data[pos[0]++] & 0xFF) << (8 * i);
                    }
                    value = new Fixed64(bits64);
                    break;
                case 2:
                    long length = readVarint(data, pos);
                    // A length read as a 64-bit varint can look negative or exceed int range;
                    // rejecting both makes the int cast exact.
                    if (length < 0 || length > Integer.MAX_VALUE) {
                        throw new ProtoParseException("Protocol message had an invalid length.");
                    }
                    need(data, pos[0], (int) length);
                    byte[] bytes = new byte[(int) length];
                    System.arraycopy(data, pos[0], bytes, 0, bytes.length);
                    pos[0] += bytes.length;
                    // The field's type is unknown at this level, so strings and nested messages
                    // alike stay as byte[].
                    value = bytes;
                    break;
                case 5:
                    need(data, pos[0], 4);
                    int bits32 = 0;
                    for (int i = 0; i < 4; i++) {
                        bits32 |= (data[pos[0]++] & 0xFF) << (8 * i);
                    }
                    value = new Fixed32(bits32);
                    break;
                default:
                    // Wire types 3, 4, 6 and 7 are rejected.
                    throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
            // A second occurrence turns the value into an ArrayList. For example, field 2 seen
            // three times becomes [v1, v2, v3] in read order.
            Object previous = fields.get(number);
            if (previous == null) {
                fields.put(number, value);
            } else {
                List<Object> list;
                if (previous instanceof List) {
                    list = castList(previous);
                } else {
                    list = new ArrayList<>();
                    list.add(previous);
                    fields.put(number, list);
                }
                list.add(value);
            }
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    static List<Object> castList(Object list) {
        return (List<Object>) list;
    }

    private static long readVarint(byte[] data, int[] pos) throws ProtoParseException {
        long result = 0;
        // The shifts 0, 7, ..., 63 allow at most ten bytes; if the tenth byte still has its
        // continuation bit set, the varint is reported as malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            need(data, pos[0], 1);
            byte b = data[pos[0]++];
            // For example, AC 02 gives 0x2C | (0x02 << 7) = 300.
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    private static void need(byte[] data, int pos, int count) throws ProtoParseException {
        // Subtracting instead of adding pos + count cannot overflow. A count of 0 passes even at
        // the end of the data.
        if (data.length - pos < count) {
            throw new ProtoParseException(
                    "While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
    }
}
