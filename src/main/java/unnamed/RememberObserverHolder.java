package unnamed;

/** A remembered value whose observer is told when it is remembered or abandoned. */
public final class RememberObserverHolder {
    public final Object observer;

    public RememberObserverHolder(Object observer) {
        this.observer = observer;
    }
}
