package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

/** Marks a Java set as a Kotlin MutableSet. */
public interface MutableSetMarker extends KMutableSet {
}
