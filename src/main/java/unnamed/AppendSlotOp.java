package unnamed;

public final class AppendSlotOp extends ChangeOperation {
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    @Override
    public final void apply(OperationArgs args, Applier applier, SlotWriterImpl writer, RememberManager rememberManager, OperationErrorContext errorContext) {
        SlotAnchor groupSlotIndex = (SlotAnchor)args.getObject(0);
        Object data = args.getObject(1);
        if(data instanceof RememberObserverHolder) {
            RememberObserverHolder holder = (RememberObserverHolder)data;
            rememberManager.abandonSet.remove(holder);
            rememberManager.rememberList.add(holder);
        }

        if(writer.insertCount != 0) {
            RuntimeChecks.composeRuntimeError("Can only append a slot if not current inserting");
        }

        int iInsertIndex = writer.currentSlot;
        int slotEnd = writer.currentSlotEnd;
        int anchorIndex = writer.anchorIndex(groupSlotIndex);
        int dataIndex = writer.dataIndex(writer.groups, writer.groupIndexToAddress(anchorIndex + 1));
        writer.currentSlot = dataIndex;
        writer.currentSlotEnd = dataIndex;
        writer.insertSlots(1, anchorIndex);
        if(iInsertIndex >= dataIndex) {
            ++iInsertIndex;
            ++slotEnd;
        }

        writer.slots[dataIndex] = data;
        writer.currentSlot = iInsertIndex;
        writer.currentSlotEnd = slotEnd;
    }

    public AppendSlotOp(int ints, int objects, int variant) {
        super(ints, objects, variant);
    }
}
