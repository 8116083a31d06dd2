/*
 * Describes a surface with a width, a height, an extras map and an invalidate call. The three
 * callback getters default to null, so implementers override only the ones they use.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public interface SizedSurface {
    int getWidth();
    int getHeight();
    void invalidate();
    Map getExtras();
    default Function1 getPendingRequest() {
        return null;
    }
    default Function2 getLoadingState() {
        return null;
    }
    default Function1 getErrorState() {
        return null;
    }
}
