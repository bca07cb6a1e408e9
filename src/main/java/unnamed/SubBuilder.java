package unnamed;

public final class SubBuilder extends ProtoBuilder {
    public SubBuilder(ProtoMessageBase message) {
        super(message);
    }
}
