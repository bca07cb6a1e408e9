package unnamed;

/** Sets {@link #loaded} to true once loading succeeds and fixes the owner's value to the outcome. */
public final class LoadCallback {
    public final MutableValue loaded;
    public final ProtoWrapper owner;

    public LoadCallback(MutableValue loaded, ProtoWrapper owner) {
        this.loaded = loaded;
        this.owner = owner;
    }

    public void onLoaded() {
        loaded.setValue(Boolean.TRUE);
        owner.value = new FixedValue(true);
    }

    public void onFailed(Throwable error) {
        owner.value = new FixedValue(false);
    }
}
