package unnamed;

/** The scope a {@link DrawBlock} draws in. */
public final class DrawScopeHandle {
    private final DrawContextImpl drawContext;

    public DrawScopeHandle(DrawContextImpl drawContext) {
        this.drawContext = drawContext;
    }

    public DrawContextImpl getDrawContext() {
        return drawContext;
    }
}
