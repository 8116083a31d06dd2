package unnamed;

import java.util.Map;

public interface RequestFactory extends LayoutScope {
    /**
     * The given callback goes into the second callback slot; the first slot gets null.
     */
    default SizedSurface createWithDefaults(int width, int height, Map params, Callback cb) {
        return createWithCallbacks(width, height, params, null, cb);
    }

    SizedSurface createWithCallbacks(int width, int height, Map params, Callback cb, Callback cancelCb);
}
