package unnamed;

/** Reads a message of the given class from protobuf bytes. */
public interface ProtoParser {
    <T extends ProtoMessageBase> T parseFrom(Class<T> messageClass, byte[] data) throws ProtoParseException;
}
