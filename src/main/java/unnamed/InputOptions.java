/*
 * Immutable holder of five text input settings fixed in the constructor; capitalization,
 * keyboardType and imeAction are plain int codes with no range check here.
 */
package unnamed;

/** Text input options (as Compose's ImeOptions). */
public final class InputOptions {
    public final int capitalization;
    public final boolean autoCorrect;
    public final boolean singleLine;
    public final int keyboardType;
    public final int imeAction;

    public InputOptions(int capitalization, boolean autoCorrect, boolean singleLine, int keyboardType, int imeAction) {
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.singleLine = singleLine;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
