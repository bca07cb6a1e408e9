/*
 * Supplies one shared lookup that accepts any subclass of ProtoMessageBase and builds fresh
 * messages for it by reflection. Each factory run calls the class's static getDefaultInstance,
 * wraps the result in a MessageBuilder and returns the builder's message once prepareMutation has
 * run.
 */
package unnamed;

/** The standard lookup: every {@link ProtoMessageBase} class, built from its default instance. */
public final class ElementSpecs {
    public static final ElementSpec standard = new ElementSpec() {
        @Override
        public boolean isSupported(Class messageType) {
            return ProtoMessageBase.class.isAssignableFrom(messageType);
        }

        @Override
        public MessageFactory getMessageFactory(Class messageType) {
            if (!isSupported(messageType)) {
                throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
            }
            return () -> {
                // Reflection failures, such as a class without a public static getDefaultInstance,
                // show up only when the factory runs, not when it is requested, and are rethrown
                // as IllegalStateException.
                try {
                    MessageBuilder builder = new MessageBuilder(
                            (ProtoMessageBase) messageType.getMethod("getDefaultInstance").invoke(null));
                    builder.prepareMutation();
                    return builder.message;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Unable to get message info for " + messageType.getName(), e);
                }
            };
        }
    };

    private ElementSpecs() {}
}
