/*
 * A message holding one action in a one-of, where field 1 is the launch action. The setter writes
 * that case through setOneof.
 */
package unnamed;

/** An action, one of launch_action = 1 (load_action = 2 is left out). */
public final class ActionProto extends ProtoMessageBase {
    private static final ActionProto DEFAULT_INSTANCE = new ActionProto();

    public static ActionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setLaunchAction(ActionProto message, LaunchActionProto launchAction) {
        message.setOneof(1, launchAction, 1, 2);
    }

    public LaunchActionProto getLaunchAction() {
        // If no launch action is set, this returns LaunchActionProto's default instance, not null.
        return getMessage(1, LaunchActionProto.getDefaultInstance());
    }
}
