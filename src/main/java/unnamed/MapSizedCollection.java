/*
 * Abstract da0 that keeps a k53 and a size; both are transient, so Java serialization skips them,
 * and a() delegates to key().
 */
package unnamed;

import java.io.Serializable;

public abstract class MapSizedCollection extends da0 implements Serializable {
    final transient k53 map;
    final transient int size;

    @Override
    public k53 a() {
        return key();
    }

    public k53 key() {
        return this.map;
    }

    public MapSizedCollection(k53 map, int size) {
        super(0);
        this.map = map;
        this.size = size;
    }
}
