/*
 * Defines a final MessageBuilder subclass that only passes its parent to the superclass
 * constructor.
 */
package unnamed;

public final class ChildMessageBuilder extends MessageBuilder {
    public ChildMessageBuilder(BuilderParent builderParent) {
        super(builderParent);
    }
}
