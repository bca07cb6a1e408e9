package unnamed;

/** The default decay: friction 4.2 per second and a stop below 0.1 dp per second. */
public final class DecayDefaults {
    public static final DecayDefaults instance = new DecayDefaults(4.2F, 0.1F);

    public final float friction;
    public final float absVelocityThresholdDp;

    public DecayDefaults(float friction, float absVelocityThresholdDp) {
        this.friction = friction;
        this.absVelocityThresholdDp = absVelocityThresholdDp;
    }
}
