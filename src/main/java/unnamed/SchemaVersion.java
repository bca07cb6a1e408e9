package unnamed;

/** The renderer schema version a layout is built for. */
public final class SchemaVersion {
    public final VersionInfo version;

    public SchemaVersion(VersionInfo version) {
        this.version = version;
    }

    public int getMajor() {
        return version.getMajor();
    }

    public int getMinor() {
        return version.getMinor();
    }
}
