package unnamed;

import java.util.Map;

/**
 * Only size, invalidate and extras must be implemented. The three state getters default to null.
 */
public interface SizedSurface {
    int getWidth();
    int getHeight();
    void invalidate();
    Map getExtras();
    default Callback getPendingRequest() {
        return null;
    }
    default ComposableFunction2 getLoadingState() {
        return null;
    }
    default Callback getErrorState() {
        return null;
    }
}
