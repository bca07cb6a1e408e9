package unnamed;

import android.net.Uri;

import java.util.Map;

/** A data-layer item: its uri, its bytes and its assets keyed by index ("0", "1", ...). */
public interface DataItemRecord {
    Uri getUri();

    /** A copy that no longer changes; a {@link DataItemRecord} itself. */
    Object freeze();

    byte[] getData();

    Map<String, ? extends AssetReference> getAssets();
}
