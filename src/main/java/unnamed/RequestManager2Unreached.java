package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Members that the shrinker merged into RequestManager2 and that nothing the program runs reaches (Compose text layout state (layout direction, density, input, style: the shrinker merged a text layout cache into the request manager));
 * kept out of the build (build/excluded.txt, README).
 */
@SuppressWarnings("all")
abstract class RequestManager2Unreached {
    // a constructor of RequestManager2, moved with its class name (nested so that the file parses)
    abstract static class RequestManager2 {
    public RequestManager2(LayoutDirection layoutDirection, UnitConverter unitConverter, LayoutInput layoutInput, LayoutStyle layoutStyle, Object obj) {
        this.interceptors = layoutDirection;
        this.scope = unitConverter;
        this.cache = layoutInput;
        this.stateLock = layoutStyle;
        this.cacheLock = obj;
        this.activeRequests = StateFactory.createState(Boolean.TRUE);
        this.lastCleanupTime = 0L;
    }
    }

    // bits of i select which arguments are replaced by the current values
    public static void updateIfChanged(RequestManager2 manager, LayoutDirection layoutDirection, UnitConverter unitConverter, LayoutStyle layoutStyle, int i) {
        if ((i & 1) != 0) {
            layoutDirection = (LayoutDirection) manager.interceptors;
        }
        if ((i & 2) != 0) {
            unitConverter = (UnitConverter) manager.scope;
        }
        LayoutDirection layoutDirection2 = layoutDirection;
        UnitConverter unitConverter2 = unitConverter;
        LayoutInput layoutInput = (LayoutInput) manager.cache;
        if ((i & 8) != 0) {
            layoutStyle = (LayoutStyle) manager.stateLock;
        }
        LayoutStyle layoutStyle2 = layoutStyle;
        Object obj = manager.cacheLock;
        LayoutDirection layoutDirection3 = (LayoutDirection) manager.interceptors;
        MutableState state = (MutableState) manager.activeRequests;
        if (layoutDirection2 != layoutDirection3
                || !ComposeRuntimeKt.safeEquals(unitConverter2, (UnitConverter) manager.scope)
                || !ComposeRuntimeKt.safeEquals(layoutInput, (LayoutInput) manager.cache)
                || !ComposeRuntimeKt.safeEquals(layoutStyle2, (LayoutStyle) manager.stateLock)) {
            manager.interceptors = layoutDirection2;
            manager.scope = unitConverter2;
            manager.cache = layoutInput;
            manager.stateLock = layoutStyle2;
            state.setValue(Boolean.TRUE);
            return;
        }
        if (!ComposeRuntimeKt.safeEquals(obj, manager.cacheLock)) {
            manager.cacheLock = obj;
            state.setValue(Boolean.TRUE);
        }
    }
}
