package unnamed;

/** A message factory lookup that can be joined with others in a type-23 {@link TypedValueHolder}. */
public interface ElementSpec extends MessageFactoryProvider {}
