package unnamed;

/** Animation spec of one float value. */
public interface FloatAnimSpec {
}
