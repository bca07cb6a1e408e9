package unnamed;

import java.util.Map;

/** An activity to launch: its package, class and extras by key. */
public interface ComponentIdentity {
    String getPackageName();

    String getClassName();

    Map getKeyToExtraMapping();
}
