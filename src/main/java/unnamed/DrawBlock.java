package unnamed;

/** Draws content into a draw scope. */
public interface DrawBlock {
    void draw(DrawScopeHandle scope);
}
