package unnamed;

/** Proto extension registry; only the empty one is used. */
public final class ExtensionLookup {
    public static final ExtensionLookup EMPTY = new ExtensionLookup();

    private ExtensionLookup() {}
}
