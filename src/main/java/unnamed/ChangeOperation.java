package unnamed;

/** One recorded change to the slot table, applied later with its arguments. */
public abstract class ChangeOperation {
    public final int ints;
    public final int objects;
    public final int variant;

    public ChangeOperation(int ints, int objects, int variant) {
        this.ints = ints;
        this.objects = objects;
        this.variant = variant;
    }

    public abstract void apply(OperationArgs args, Applier applier, SlotWriterImpl writer, RememberManager rememberManager, OperationErrorContext errorContext);
}
