package unnamed;

/** The parser a generated message hands out: the shared wire-format reader. */
public final class DefaultParser implements ProtoParser {
    @Override
    public <T extends ProtoMessageBase> T parseFrom(Class<T> messageClass, byte[] data) throws ProtoParseException {
        return ProtoMessageBase.parse(messageClass, data);
    }
}
