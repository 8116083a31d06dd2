/*
 * Lazy-list item content that draws each row index either as a departure group or as a banner
 * slot. Rows before startIndex map straight to items. From startIndex on, every 11th row holds a
 * CachedAdBanner, and the other rows map to items after subtracting the banners before them. The
 * changed bits are completed from the composer first, so an unchanged row can be skipped. Each
 * branch opens its own keyed replace groups and closes them in reverse order.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;

import transit.model.Location;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class TransitListItem implements Function4 {
    public final int startIndex;
    public final java.util.List items;
    public final RowSection nearbyStop;
    public final NearbyLocation stop;
    public final boolean showName;
    public final boolean showTimes;
    public final SimpleDateFormat timeFormat;
    public final Location location;
    public final Function1 onStopClick;
    public final Function1 onFavoriteClick;
    public final Function1 onRemoveClick;
    public final Function1 onRouteClick;
    public final Function3 colors;
    public final Function2 callbacks;

    public TransitListItem(int startIndex, List items, RowSection nearbyStop, NearbyLocation stop, boolean showName, boolean showTimes, SimpleDateFormat timeFormat, Location location, Function1 onStopClick, Function1 onFavoriteClick, Function1 onRemoveClick, Function1 onRouteClick, Function3 colors, Function2 callbacks) {
        this.startIndex = startIndex;
        this.items = items;
        this.nearbyStop = nearbyStop;
        this.stop = stop;
        this.showName = showName;
        this.showTimes = showTimes;
        this.timeFormat = timeFormat;
        this.location = location;
        this.onStopClick = onStopClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onRemoveClick = onRemoveClick;
        this.onRouteClick = onRouteClick;
        this.colors = colors;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        LazyItemScope scope = (LazyItemScope) scopeObject;
        int index = ((Number)indexObject).intValue();
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();

        scope.getClass();
        int flags;
        // Bits 0x6 describe scope: when the caller left them 0, composer.changed decides, giving 4
        // for changed and 2 for same.
        if ((changed & 0x6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Likewise bits 0x30 describe index: 32 for changed, 16 for same.
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }

        // Every 11th row from startIndex on is a nearby banner slot; the rest are departure groups.
        if (!composer.shouldExecute((flags & 147) != 146, flags & 0x1)) {
            composer.skipToGroupEnd();
        } else if (index < startIndex || ((index - this.startIndex) % 11) != 0) {
            composer.startReplaceGroup(1022849592);
            // With startIndex 3: rows 0 to 2 give items 0 to 2, row 3 is a banner, row 4 gives
            // item 4 - 0 - 1 = 3, and row 15 gives item 15 - 1 - 1 = 13 after the banner at row
            // 14.
            StopDepartureGroup stopDepartureGroup = (StopDepartureGroup)items.get(index < startIndex ? index : index - ((index - this.startIndex) / 11) - 1);
            composer.startReplaceGroup(1297082809);
            MiscUtils.ScheduleDirectionItem(ItemScopes.itemModifier(scope, 7), stopDepartureGroup, this.stop.highlightedText, this.showName, this.showTimes, this.timeFormat, this.location, this.onStopClick, this.onFavoriteClick, this.onRemoveClick, this.onRouteClick, this.colors, this.callbacks, composer, 0);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            int nearbyIndex;
            composer.startReplaceGroup(1022764745);
            if (index < startIndex) {
                nearbyIndex = -1;
            } else {
                // Banners are counted from 0, so with startIndex 3 row 14 gives (14 - 3) / 11 = 1,
                // which is then passed with the "nearby-" prefix to HashUtil.withPrefix.
                nearbyIndex = (index - startIndex) / 11;
            }

            composer.startReplaceGroup(496002915);

            // With no nearbyStop, an empty group still opens and closes, so the slot's group
            // structure stays the same.
            if (this.nearbyStop != null) {
                composer.startReplaceGroup(496025978);
                AdBanners.CachedAdBanner(FlagsAndMapUtils.paddingFromEdgesOrDefaults(Modifier.Companion, 0.0f, 20.0f, 0.0f, 24.0f, 5), this.nearbyStop, HashUtil.withPrefix(nearbyIndex, "nearby-"), true, false, composer, 3142, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(496483414);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
