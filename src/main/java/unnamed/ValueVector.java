package unnamed;

/** A vector of float values of an animation (one per animated dimension). */
public interface ValueVector {
    int getSize();

    float get(int index);
}
