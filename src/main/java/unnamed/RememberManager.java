package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Collects the values remembered and abandoned while changes are applied. */
public final class RememberManager {
    public final Set<RememberObserverHolder> abandonSet = new HashSet<>();
    public final List<RememberObserverHolder> rememberList = new ArrayList<>();
}
