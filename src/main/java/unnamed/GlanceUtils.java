package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import java.util.List;
import java.util.concurrent.ConcurrentHashMap;


public abstract class GlanceUtils {
    public GlanceUtils() {
        new ConcurrentHashMap<>();
    }

    public static final void renderContent(boolean drawsHeader, boolean verifiesAuth, List verifiesSignature, SortOrder verifiesTimestamp, LocationListState sortMode, List filterMode, List filters, String paginationRange, boolean cachesMinHash, final Function0 query, final Function1 callback, final Function0 action, final Function0 action2, final Function0 action3, final Function0 action4, final Function1 callback2, final Function1 callback3, final Function1 callback4, final Function1 callback5, UiComposer uvProvider, final int i) {
        uvProvider.startGroup(1984533503);
        int dirty = i | (uvProvider.changedBoolean(drawsHeader) ? 4 : 2) | (uvProvider.changedBoolean(verifiesAuth) ? 32 : 16) | (uvProvider.changedObject(verifiesSignature) ? 256 : 128) | (uvProvider.changedInt(verifiesTimestamp.ordinal()) ? 2048 : 1024) | (uvProvider.changedObject(sortMode) ? 16384 : 8192) | (uvProvider.changedObject(filterMode) ? 131072 : 65536) | (uvProvider.changedObject(filters) ? 1048576 : 524288) | (uvProvider.changedObject(paginationRange) ? 8388608 : 4194304) | (uvProvider.changedBoolean(cachesMinHash) ? 67108864 : 33554432) | (uvProvider.changedInstance(query) ? 536870912 : 268435456);
        int dirty1 = (uvProvider.changedInstance(callback) ? 4 : 2) | (uvProvider.changedInstance(action) ? 32 : 16) | (uvProvider.changedInstance(action2) ? 256 : 128) | (uvProvider.changedInstance(action3) ? 2048 : 1024) | (uvProvider.changedInstance(action4) ? 16384 : 8192) | (uvProvider.changedInstance(callback2) ? 131072 : 65536) | (uvProvider.changedInstance(callback3) ? 1048576 : 524288) | (uvProvider.changedInstance(callback4) ? 8388608 : 4194304) | (uvProvider.changedInstance(callback5) ? 67108864 : 33554432);
        // Skips the content when no argument changed.
        if (uvProvider.shouldRun(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922)) {
            PluginManager.render(false, ComposableLambdas.rememberLambda(1347675753, new FilterSheetLambda(verifiesAuth, verifiesSignature, verifiesTimestamp, query, callback, action, sortMode, cachesMinHash, action4, action2, action3, filterMode, filters, paginationRange, callback2, callback3, callback4, callback5, drawsHeader), uvProvider), uvProvider, 48, 1);
        } else {
            uvProvider.skipGroup();
        }
        ScopeUpdate scopeUpdate = uvProvider.endGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new FilterSheetLambda(drawsHeader, verifiesAuth, verifiesSignature, verifiesTimestamp, sortMode, filterMode, filters, paginationRange, cachesMinHash, query, callback, action, action2, action3, action4, callback2, callback3, callback4, callback5, i);
        }
    }}
