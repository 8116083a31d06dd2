/*
 * A screen state that passes every constructor argument to BaseScreenState and also keeps its own
 * id, which getId returns.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class ScreenState extends BaseScreenState {
    public final String id;

    public ScreenState(String id, LinkedHashSet linkedHashSet, String str, LinkedHashMap linkedHashMap, Bundle bundle, HashSet hashSet, HashSet hashSet2, LinkedHashMap linkedHashMap2, String str2) {
        super(id, linkedHashSet, str, linkedHashMap, bundle, hashSet, hashSet2, linkedHashMap2, str2);
        // A null id throws here, after the super constructor has already run.
        id.getClass();
        this.id = id;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}
