/*
 * Map that can also report the object it came from through getSource.
 */
package unnamed;

import java.util.Map;

public interface TrackableMap extends Map, MapLike {
    Object getSource();
}
