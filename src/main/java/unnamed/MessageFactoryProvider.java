package unnamed;

/** Gives the {@link MessageFactory} of the message types it supports. */
public interface MessageFactoryProvider {
    boolean isSupported(Class messageType);

    MessageFactory getMessageFactory(Class messageType);
}
