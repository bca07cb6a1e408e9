package unnamed;

/** Parent of a nested builder: gives the message being built and is told of changes. */
public interface BuilderParent {
    ProtoMessageBase getMessage();
}
