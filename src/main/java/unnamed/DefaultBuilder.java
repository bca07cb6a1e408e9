package unnamed;

/** The builder a generated message hands out for itself. */
public final class DefaultBuilder extends ProtoBuilder {
    public DefaultBuilder(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
