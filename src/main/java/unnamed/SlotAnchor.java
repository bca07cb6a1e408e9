package unnamed;

/** A stable reference to a group of the slot table. */
public final class SlotAnchor {
    public int location;

    public SlotAnchor(int location) {
        this.location = location;
    }
}
