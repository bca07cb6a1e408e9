package unnamed;

/** The animation spec of each value of a vector, by index. */
public interface FloatAnimations {
    FloatAnimSpec get(int index);
}
