package unnamed;

/** One complication update: the requested type, the manager to answer and the complication id. */
public final class ComplicationRequest {
    /** The requested {@link ComplicationType}. */
    public Object type;
    /** The {@link ComplicationManager} that receives the data. */
    public Object manager;
    public int complicationId;
}
