package unnamed;

/** The primary and secondary text styles of one step of the type scale. */
public final class StylePair {
    public final FontStyleProto primary;
    public final FontStyleProto secondary;

    public StylePair(FontStyleProto primary, FontStyleProto secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
