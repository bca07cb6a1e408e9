package unnamed;

/**
 * Copy-on-write builder. {@link #message} starts as the shared message given to the constructor and
 * is copied by {@link #prepareMutation()} before the first change, so built messages never change.
 */
public class ProtoBuilder {
    public ProtoMessageBase message;
    private boolean shared = true;

    public ProtoBuilder(ProtoMessageBase message) {
        this.message = message;
    }

    /** Makes {@link #message} a private copy that may be changed. */
    public void prepareMutation() {
        if (shared) {
            message = message.copy();
            shared = false;
        }
    }

    /** Returns the message; later changes go to a new copy. */
    public ProtoMessageBase build() {
        shared = true;
        return message;
    }
}
