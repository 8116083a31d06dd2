/*
 * Creates a SizedSurface of a given size and parameters. createWithDefaults passes null as the
 * first callback and its own function as the last one.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public interface RequestFactory extends LayoutScope {
    default SizedSurface createWithDefaults(int width, int height, Map params, Function1 cb) {
        return createWithCallbacks(width, height, params, null, cb);
    }

    SizedSurface createWithCallbacks(int width, int height, Map params, Function1 cb, Function1 cancelCb);
}
