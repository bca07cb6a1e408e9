package unnamed;

/** Creates messages of one type. */
public interface MessageFactory {
    Object newMessage();
}
