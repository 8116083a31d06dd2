/*
 * Hosts a Compose-style render function: renderContent records which of its many arguments changed
 * since the last composition, draws the themed content only when needed, and registers a restart
 * lambda with the runtime.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;


import java.util.List;
import java.util.concurrent.ConcurrentHashMap;


public abstract class GlanceUtils {
    public GlanceUtils() {
        new ConcurrentHashMap<>();
    }

    public static final void renderContent(boolean drawsHeader, boolean verifiesAuth, List verifiesSignature, SortOrder verifiesTimestamp, EventChannel sortMode, List filterMode, List filters, String paginationRange, boolean cachesMinHash, final Function0 query, final Function1 callback, final Function0 action, final Function0 action2, final Function0 action3, final Function0 action4, final Function1 callback2, final Function1 callback3, final Function1 callback4, final Function1 callback5, Composer uvProvider, final int i) {
        // This group key and the matching endRestartGroup below bracket all the work; both must
        // run on every path or the composer's groups go out of balance.
        uvProvider.startRestartGroup(1984533503);
        // Each argument contributes one of two flags, the higher one when Composer reports it
        // changed; a changed drawsHeader adds 4 and an unchanged one adds 2, while i carries flags
        // supplied by the caller.
        int dirty = i | (uvProvider.changed(drawsHeader) ? 4 : 2) | (uvProvider.changed(verifiesAuth) ? 32 : 16) | (uvProvider.changed(verifiesSignature) ? 256 : 128) | (uvProvider.changed(verifiesTimestamp.ordinal()) ? 2048 : 1024) | (uvProvider.changed(sortMode) ? 16384 : 8192) | (uvProvider.changed(filterMode) ? 131072 : 65536) | (uvProvider.changed(filters) ? 1048576 : 524288) | (uvProvider.changed(paginationRange) ? 8388608 : 4194304) | (uvProvider.changed(cachesMinHash) ? 67108864 : 33554432) | (uvProvider.changedInstance(query) ? 536870912 : 268435456);
        // The callbacks are compared by instance into a second word, dirty1, laid out the same
        // way.
        int dirty1 = (uvProvider.changedInstance(callback) ? 4 : 2) | (uvProvider.changedInstance(action) ? 32 : 16) | (uvProvider.changedInstance(action2) ? 256 : 128) | (uvProvider.changedInstance(action3) ? 2048 : 1024) | (uvProvider.changedInstance(action4) ? 16384 : 8192) | (uvProvider.changedInstance(callback2) ? 131072 : 65536) | (uvProvider.changedInstance(callback3) ? 1048576 : 524288) | (uvProvider.changedInstance(callback4) ? 8388608 : 4194304) | (uvProvider.changedInstance(callback5) ? 67108864 : 33554432);
        // Skips the content when no argument changed.
        if (uvProvider.shouldExecute((dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922, dirty & 1)) {
            // All arguments are captured in the content lambda, which reaches ThemeTokens.Theme
            // through UtilityHelpers.rememberStateHolder.
            ThemeTokens.Theme(false, UtilityHelpers.rememberStateHolder(1347675753, new FilterSheetLambda(verifiesAuth, verifiesSignature, verifiesTimestamp, query, callback, action, sortMode, cachesMinHash, action4, action2, action3, filterMode, filters, paginationRange, callback2, callback3, callback4, callback5, drawsHeader), uvProvider), uvProvider, 48, 1);
        } else {
            uvProvider.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = uvProvider.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda is built from the same arguments plus i, and it is registered
            // only when the composer returns a scope.
            scopeUpdate.updateScope(new FilterSheetLambda(drawsHeader, verifiesAuth, verifiesSignature, verifiesTimestamp, sortMode, filterMode, filters, paginationRange, cachesMinHash, query, callback, action, action2, action3, action4, callback2, callback3, callback4, callback5, i));
        }
    }}
