package unnamed;

/** Loyalty data as last stored on the watch. */
public final class LoyaltyState {
    public final boolean signedIn;
    public final int points;
    /** Never null; empty when no card name is stored. */
    public final String cardName;

    public LoyaltyState(boolean signedIn, int points, String cardName) {
        this.signedIn = signedIn;
        this.points = points;
        this.cardName = cardName;
    }
}
