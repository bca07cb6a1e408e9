package unnamed;

/** Versioned bytes sent by the system with a tile or resources request; version 1 is protobuf. */
public abstract class RequestPayload {
    public static final int VERSION_PROTOBUF = 1;

    public final int version;
    public final byte[] data;

    protected RequestPayload(int version, byte[] data) {
        this.version = version;
        this.data = data;
    }
}
