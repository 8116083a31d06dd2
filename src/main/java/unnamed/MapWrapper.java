/*
 * MapBacked subclass that only passes its map to the base constructor.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper extends MapBacked {
  public MapWrapper(Map map) {
    super(map);
  }
}
