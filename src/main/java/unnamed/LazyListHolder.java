/*
 * Exposes one list, built by ListFactory kind 19 on the first getList call and returned again on
 * every later call.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public abstract class LazyListHolder {
    public static final Lazy lazyList;

    static {
        ListFactory factory = new ListFactory((byte) 19);
        lazyList = LazyKt.lazy(factory);
    }

    public static List getList() {
        return (List) lazyList.getValue();
    }
}
