package unnamed;

/** The reply owed to one message request from the phone; answered once. */
public final class PendingResponse {
    public final int requestId;
    public boolean sent;
    public boolean success;
    public byte[] data;

    public PendingResponse(int requestId) {
        this.requestId = requestId;
    }
}
