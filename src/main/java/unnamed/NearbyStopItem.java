/*
 * Supplies each lazy-list position's content as a Compose item lambda. invoke unpacks the scope,
 * index, composer and change flags, and uses the flags to decide whether to run or skip. It then
 * draws either a stop card or a section label. A stop position is mapped back into items by
 * subtracting the label slots before it, and the card's click lambda is remembered so it is
 * rebuilt only when its inputs change.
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
import androidx.compose.foundation.lazy.LazyListState;

// Renders a nearby list item. Every sixth position counted from startIndex renders a section label;
// all other positions render stop cards backed by the flattened `items` list.
public final class NearbyStopItem implements Function4 {
    /**
     * The first label slot's position; positions below it map straight onto items with no shift.
     */
    public final int startIndex;
    /**
     * Holds only StopDepartures entries, so list positions must be shifted past label slots before
     * indexing it.
     */
    public final List items;
    public final RowSection label;
    public final LazyListState modifier;
    public final Function2 stopState;
    public final StopGroupsData stopInfo;
    public final boolean showHeader;
    public final boolean showDivider;
    public final SimpleDateFormat dateFormat;
    public final boolean isSelected;
    public final Location location;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onDetailsClick;
    public final Function1 onMoreClick;
    public final Function3 theme;
    public final Function2 stopCallbacks;

    public NearbyStopItem(
    int startIndex,
    List items,
    RowSection label,
    LazyListState modifier,
    Function2 stopState,
    StopGroupsData stopInfo,
    boolean showHeader,
    boolean showDivider,
    SimpleDateFormat dateFormat,
    boolean isSelected,
    Location location,
    Function1 onClick,
    Function1 onLongClick,
    Function1 onDetailsClick,
    Function1 onMoreClick,
    Function3 theme,
    Function2 stopCallbacks) {
        this.startIndex = startIndex;
        this.items = items;
        this.label = label;
        this.modifier = modifier;
        this.stopState = stopState;
        this.stopInfo = stopInfo;
        this.showHeader = showHeader;
        this.showDivider = showDivider;
        this.dateFormat = dateFormat;
        this.isSelected = isSelected;
        this.location = location;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDetailsClick = onDetailsClick;
        this.onMoreClick = onMoreClick;
        this.theme = theme;
        this.stopCallbacks = stopCallbacks;
    }

    @Override
    public final Object invoke(Object object, Object p1, Object p2, Object p3) {
        LazyItemScope itemScope = (LazyItemScope) object;
        int index = ((Number) p1).intValue();
        Composer composer = (Composer) p2;
        // The change bitmask Compose passes with the arguments.
        int flags = ((Number) p3).intValue();
        itemScope.getClass();
        int dirty;
        // When bits 6 carry no known state for the scope, the composer is asked: 4 marks it
        // changed, 2 unchanged.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // The same check is made for the index in bits 0x30, giving 32 for changed and 16 for
        // unchanged.
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The mask 0x93 equals 146 only when both arguments are reported unchanged, bit 0x80 is
        // set and bit 1 is clear. In that case the body may be skipped and the previous output
        // reused.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int startIndex = this.startIndex;
            // With startIndex 2, positions 0 and 1 are stops, 2 is a label, 3 to 7 are stops and 8
            // is the next label.
            if (index < startIndex || (index - startIndex) % 6 != 0) {
                // Distinct group keys per branch keep card and label composition state from being
                // mixed when a position changes kind.
                composer.startReplaceGroup(1022849592);
                int stopIndex;
                // Position 5 gives (5-2)/6 = 0, so stopIndex is 5-1 = 4. Position 9 gives 1, so
                // stopIndex is 9-2 = 7.
                if (index >= startIndex)
                    stopIndex = (index - (((index - startIndex) / 6) + 1));
                else stopIndex = index;

                StopDepartures item = (StopDepartures) this.items.get(stopIndex);
                composer.startReplaceGroup(874106318);
                Modifier cfg = ItemScopes.itemModifier(itemScope, 7);

                final Function2 fn = this.stopState;
                // The lambda is rebuilt when stopState or the item instance changes, or when
                // nothing has been remembered yet.
                boolean cacheInvalid = composer.changed(fn) | composer.changedInstance(item);
                Object cached = composer.rememberedValue();

                if (cacheInvalid || cached == Composer.Companion.getEmpty()) {
                    cached = new ClickLambda(fn, item, (byte) 10);
                    composer.updateRememberedValue(cached);
                }

                Function1 onClick = (Function1) cached;
                // Wraps the item modifier with the remembered lambda, the list state and the
                // item's stop.
                cfg = Checks.attach(cfg, new ComposableSwitchLambda2(onClick, this.modifier, item.getStop(), (byte) 10));
                StopCards.TransitStopCard(cfg, item, this.stopInfo.highlightedText, this.showHeader, this.showDivider, this.dateFormat, this.isSelected, this.location, this.onClick, this.onLongClick, this.onDetailsClick, this.onMoreClick, this.theme, this.stopCallbacks, composer, 64);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1022764745);
                // Counts label slots from zero, so position 8 with startIndex 2 gives 1.
                int groupIndex = index < startIndex ? -1 : (index - startIndex) / 6;
                composer.startReplaceGroup(-1622175046);
                if (this.label != null) {
                    composer.startReplaceGroup(-1622151983);
                    Modifier cfg = FlagsAndMapUtils.paddingFromEdgesOrDefaults(Modifier.Companion, 0.0f, 20.0f, 0.0f, 24.0f, 5);
                    RowSection sec = this.label;
                    // The label number becomes part of the banner key through the "nearby-"
                    // prefix.
                    String arg3 = HashUtil.withPrefix(groupIndex, "nearby-");
                    AdBanners.CachedAdBanner(cfg, sec, arg3, true, false, composer, 3142, 16);
                    composer.endReplaceGroup();
                } else {
                    // An empty group keeps the group structure the same when there is no label, so
                    // the slot draws nothing.
                    composer.startReplaceGroup(-1621694547);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
