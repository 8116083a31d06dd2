/*
 * Compose lambda taking the Composer and the change flags, which draws a stop label from the first
 * stop in a list. The switch has only a default branch, so every kind value takes the same path.
 * The platform code and the stop id's value each fall back to an empty string when the list is
 * empty or the value is missing, and both go to StopLabelUi.ListStopLabel. When the flags show no
 * change and the composer may skip, the group is skipped instead of redrawn.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.LayoutNode;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import transit.model.Stop;
import transit.model.ids.StopId;

/**
 * The stop list summary's platform slot (kind 4): the single stop's platform code label. The other kinds (0-3
 * and the rest) are in TransitLambdaUnreached: nothing in the program builds them.
 */
public final class TransitLambda implements Function2 {
    public final byte kind;
    public final List items;

    public TransitLambda(List list, byte kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        switch (kind) {
            default: {
                // Kind 4.
                Composer composer = (Composer) o;
                // The second argument is the boxed change bitmask; (changed & 3) != 2 tells
                // shouldExecute whether the parameters may have changed. Example: changed 2 gives
                // false, leaving the decision to the composer, while changed 0 or 1 gives true.
                int changed = (Integer) o1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Stop stop = (Stop) CollectionsKt.firstOrNull(items);
                    String stopId = "";
                    String platformCode;
                    // The assignment inside the condition reads the platform code once. A null
                    // first stop and a null code both end in an empty string.
                    if (stop == null || (platformCode = stop.getPlatformCode()) == null) {
                        platformCode = "";
                    }
                    // The list is read again for the id; both reads see the same first element
                    // unless the list changes in between. Example: a stop with platform code "3"
                    // and id value "A1" yields ("3", "A1"), while an empty list yields two empty
                    // strings.
                    Stop firstStop = (Stop) CollectionsKt.firstOrNull(items);
                    if (firstStop != null) {
                        StopId id = firstStop.getId();
                        if (id != null) {
                            String value = id.value;
                            if (value != null) {
                                stopId = value;
                            }
                        }
                    }
                    // The platform code is passed before the stop id, with null as the first
                    // argument and 0 as the last.
                    StopLabelUi.ListStopLabel(null, platformCode, stopId, composer, 0);
                } else {
                    // Skipping keeps the previous output of this group, so neither the list nor
                    // the label is touched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The int argument is accepted but not stored; kind and items are set exactly as in the other
     * constructor.
     */
    public TransitLambda(List list, int i, byte kind) {
        this.kind = kind;
        this.items = list;
    }
}
