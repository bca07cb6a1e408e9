package unnamed;

/**
 * Builder of the layout and request messages. {@link #instance} is the same object as
 * {@link #message}.
 */
public class MessageBuilder extends ProtoBuilder {
    public ProtoMessageBase instance;

    public MessageBuilder(ProtoMessageBase message) {
        super(message);
        this.instance = message;
    }

    /** Builder nested in a parent builder; builds the parent's message. */
    public MessageBuilder(BuilderParent parent) {
        this(parent.getMessage());
    }

    @Override
    public void prepareMutation() {
        super.prepareMutation();
        instance = message;
    }

    public void ensureMutable() {
        prepareMutation();
    }

    public void copyOnWrite() {
        prepareMutation();
    }
}
