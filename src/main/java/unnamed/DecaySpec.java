package unnamed;

/** How a value moving with a velocity slows down: value and velocity after a time, and when it stops. */
public interface DecaySpec {
    float getValueAt(float seconds, float initialValue, float initialVelocity);

    float getVelocityAt(float seconds, float initialVelocity);

    float getAbsVelocityThreshold();
}
