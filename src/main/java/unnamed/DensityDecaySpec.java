package unnamed;

/** Exponential decay with the friction of {@link DecayDefaults}; the stop threshold is scaled to pixels by the density. */
public final class DensityDecaySpec implements DecaySpec {
    private final DecayDefaults defaults;
    private final ScreenDensity density;

    public DensityDecaySpec(DecayDefaults defaults, ScreenDensity density) {
        this.defaults = defaults;
        this.density = density;
    }

    @Override
    public float getValueAt(float seconds, float initialValue, float initialVelocity) {
        return initialValue + initialVelocity / defaults.friction * (1.0F - (float) Math.exp(-defaults.friction * seconds));
    }

    @Override
    public float getVelocityAt(float seconds, float initialVelocity) {
        return initialVelocity * (float) Math.exp(-defaults.friction * seconds);
    }

    @Override
    public float getAbsVelocityThreshold() {
        return defaults.absVelocityThresholdDp * density.density;
    }
}
