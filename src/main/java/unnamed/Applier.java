package unnamed;

/** Applies changes to the tree of nodes a composition emits. */
public interface Applier {
}
