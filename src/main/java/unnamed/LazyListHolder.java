package unnamed;

import java.util.List;

public abstract class LazyListHolder {
    public static final LazyValue lazyList;

    static {
        ListFactory factory = new ListFactory((byte) 19);
        lazyList = new LazyValue(factory);
    }

    public static List getList() {
        return (List) lazyList.getValue();
    }
}
