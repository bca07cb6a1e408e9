package unnamed;

import java.util.Arrays;

/**
 * Writes the slot table: {@code groups[g]} is the index in {@link #slots} where the data of group g starts;
 * a group's data ends where the next group's starts, the last group's at {@link #slotsSize}.
 */
public final class SlotWriterImpl {
    public int[] groups;
    public Object[] slots;
    public int slotsSize;
    public int insertCount;
    public int currentSlot;
    public int currentSlotEnd;

    public SlotWriterImpl(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
        this.slotsSize = slots.length;
    }

    public int anchorIndex(SlotAnchor anchor) {
        return anchor.location;
    }

    public int groupIndexToAddress(int index) {
        return index;
    }

    /** Where the data of the group at {@code address} starts; past the last group, the end of the data. */
    public int dataIndex(int[] groups, int address) {
        return address < groups.length ? groups[address] : slotsSize;
    }

    /** Opens {@code count} empty slots at {@link #currentSlot}, the end of {@code group}'s data; later groups move up. */
    public void insertSlots(int count, int group) {
        int at = currentSlot;
        if (slotsSize + count > slots.length) {
            slots = Arrays.copyOf(slots, Math.max(slots.length * 2, slotsSize + count));
        }
        System.arraycopy(slots, at, slots, at + count, slotsSize - at);
        Arrays.fill(slots, at, at + count, null);
        slotsSize += count;
        for (int g = group + 1; g < groups.length; g++) {
            groups[g] += count;
        }
        currentSlotEnd += count;
    }
}
