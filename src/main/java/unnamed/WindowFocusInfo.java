package unnamed;

/** Whether the window is focused; {@link #state} is a {@link MutableValue} holding a Boolean. */
public final class WindowFocusInfo {
    public final Object state = new MutableValue(Boolean.FALSE);
}
