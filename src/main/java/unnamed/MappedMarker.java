package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a Java class as mapped to a Kotlin collection type. */
public interface MappedMarker extends KMappedMarker {
}
