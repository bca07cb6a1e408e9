package unnamed;

/** An asset attached to a data item. */
public interface AssetReference {
    String getId();
}
