package unnamed;

/** What is known about the renderer of a request. */
public final class RendererContext {
    public final SchemaVersion schemaVersion;

    public RendererContext(SchemaVersion schemaVersion) {
        this.schemaVersion = schemaVersion;
    }
}
