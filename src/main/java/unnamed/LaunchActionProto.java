/*
 * Message wrapping one activity in field 1: setAndroidActivity stores an AndroidActivityProto,
 * hasAndroidActivity tells whether it is set, and getAndroidActivity reads it back, falling back
 * to the default AndroidActivityProto.
 */
package unnamed;

/** Launches an activity: android_activity = 1. */
public final class LaunchActionProto extends ProtoMessageBase {
    private static final LaunchActionProto DEFAULT_INSTANCE = new LaunchActionProto();

    public static LaunchActionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setAndroidActivity(LaunchActionProto message, AndroidActivityProto activity) {
        // The setter is static and changes the given message in place.
        message.set(1, activity);
    }

    public boolean hasAndroidActivity() {
        return has(1);
    }

    public ComponentIdentity getAndroidActivity() {
        return getMessage(1, AndroidActivityProto.getDefaultInstance());
    }
}
