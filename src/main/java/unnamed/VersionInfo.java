/*
 * Version message with two uint32 fields, major in field 1 and minor in field 2. The setters mask
 * the int to its unsigned 32-bit long before storing it, so -1 is stored as 4294967295. The
 * getters read both fields back as int.
 */
package unnamed;

/** Renderer schema version: major = 1, minor = 2 (uint32). */
public final class VersionInfo extends ProtoMessageBase {
    private static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setMajor(VersionInfo message, int major) {
        message.set(1, major & 0xFFFFFFFFL);
    }

    public static void setMinor(VersionInfo message, int minor) {
        message.set(2, minor & 0xFFFFFFFFL);
    }

    public int getMajor() {
        return getInt(1);
    }

    public int getMinor() {
        return getInt(2);
    }
}
