/*
 * Builds the rows of a lazy Compose list each time it is invoked with a LazyListScope. It always
 * adds a header item, then an origin header, a development banner and an offline banner as its
 * flags allow, and then content chosen by loadState: the loaded content, a loading indicator or an
 * error item. The loaded content is the plain item rows (only while the offline banner is hidden),
 * followed by departure rows or stop-group rows chosen by the ordinal of mode. Each of those
 * sections is followed by a footer or an empty-state item. Every input is a final field set by the
 * constructor, so each instance describes one fixed set of rows.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;

import transit.model.Location;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ScreenContent2 implements Function1 {
    public final Location origin;
    public final boolean showDevelopmentBanner;
    public final boolean showOfflineBanner;
    public final LocationListState loadState;
    public final List items;
    /**
     * Its ordinal selects the loaded section: 0 builds stop groups, 1 builds departures, and any
     * other value reaches Assertions.unreachable and returns null.
     */
    public final NearbyItem mode;
    public final StopGroupsData stopGroups;
    /**
     * When non-null, it sets the lead count passed to IndexedTransform and the row builder to 2
     * for departures and 1 for stop groups. When null, the lead is Integer.MAX_VALUE, so no extra
     * entries are counted.
     */
    public final RowSection maxItems;
    public final NearbyLocation departures;
    public final Function1 headerContent;
    public final Function0 originHeader;
    public final Function0 devBannerContent;
    public final boolean offlineFlag;
    public final Function0 offlineBanner;
    public final Function0 offlineText;
    public final Function0 rowContent;
    public final LazyListState favoriteStore;
    public final Function2 stopGroupContent;
    public final boolean showNow;
    public final boolean showAlerts;
    public final SimpleDateFormat timeFormat;
    public final Function1 headerRow;
    public final Function1 footerRow;
    public final Function1 itemRow;
    public final Function1 emptyRow;
    public final Function3 itemLayout;
    public final Function2 groupContent;
    public final Function0 footerContent;
    public final Function0 errorContent;

    public ScreenContent2(Location origin,
                          boolean showDevelopmentBanner,
                          boolean showOfflineBanner,
                          LocationListState loadState,
                          List items,
                          NearbyItem mode,
                          StopGroupsData stopGroups,
                          RowSection maxItems,
                          NearbyLocation departures,
                          Function1 headerContent,
                          Function0 originHeader,
                          Function0 devBannerContent,
                          boolean offlineFlag,
                          Function0 offlineBanner,
                          Function0 offlineText,
                          Function0 rowContent,
                          LazyListState favoriteStore,
                          Function2 stopGroupContent,
                          boolean showNow,
                          boolean showAlerts,
                          SimpleDateFormat timeFormat,
                          Function1 headerRow,
                          Function1 footerRow,
                          Function1 itemRow,
                          Function1 emptyRow,
                          Function3 itemLayout,
                          Function2 groupContent,
                          Function0 footerContent,
                          Function0 errorContent) {
        this.origin = origin;
        this.showDevelopmentBanner = showDevelopmentBanner;
        this.showOfflineBanner = showOfflineBanner;
        this.loadState = loadState;
        this.items = items;
        this.mode = mode;
        this.stopGroups = stopGroups;
        this.maxItems = maxItems;
        this.departures = departures;
        this.headerContent = headerContent;
        this.originHeader = originHeader;
        this.devBannerContent = devBannerContent;
        this.offlineFlag = offlineFlag;
        this.offlineBanner = offlineBanner;
        this.offlineText = offlineText;
        this.rowContent = rowContent;
        this.favoriteStore = favoriteStore;
        this.stopGroupContent = stopGroupContent;
        this.showNow = showNow;
        this.showAlerts = showAlerts;
        this.timeFormat = timeFormat;
        this.headerRow = headerRow;
        this.footerRow = footerRow;
        this.itemRow = itemRow;
        this.emptyRow = emptyRow;
        this.itemLayout = itemLayout;
        this.groupContent = groupContent;
        this.footerContent = footerContent;
        this.errorContent = errorContent;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listBuilder = (LazyListScope) obj;
        // getClass() fails fast with NullPointerException if the scope argument is null.
        listBuilder.getClass();
        NearbyItem nearbyItem = this.mode;
        SwitchLambda headerLambda = new SwitchLambda(nearbyItem, this.headerContent, (byte) 7);
        // Each single item gets a fixed string key, so the lazy list keeps its identity when other
        // items come and go.
        listBuilder.item("header", null, (Function3) new ComposableLambdaImpl(-1037746713, true, headerLambda));
        // The origin header is skipped only when safeEquals finds origin equal to
        // LocationEvent.NONE.
        if (!UtilityHelpers.safeEquals(this.origin, LocationEvent.NONE)) {
            SwitchLambda originHeaderLambda = new SwitchLambda(this.origin, this.originHeader, (byte) 8);
            listBuilder.item("origin-header", null, (Function3) new ComposableLambdaImpl(946162860, true, originHeaderLambda));
        }
        if (this.showDevelopmentBanner) {
            BannerLambda devLambda = new BannerLambda(this.devBannerContent, (byte) 4);
            listBuilder.item("under-development-banner", null, (Function3) new ComposableLambdaImpl(319750869, true, devLambda));
        }
        // showOffline is read again below. When it is true, the plain item rows and the departures
        // empty state are left out, and the flag is also passed into NearbyStopItem.
        boolean showOffline = this.showOfflineBanner;
        if (showOffline) {
            OfflineBannerLambda offlineLambda = new OfflineBannerLambda(this.offlineFlag, this.offlineBanner, this.offlineText, (byte) 0);
            listBuilder.item("offline-banner", null, (Function3) new ComposableLambdaImpl(-1231218380, true, offlineLambda));
        }
        LocationListState loadState = this.loadState;
        // The states are tried in the order loaded, loading, error. If none of them holds, nothing
        // follows the header and banners.
        if (loadState.isLoaded()) {
            if (!showOffline) {
                List items = this.items;
                int itemCount = items.size();
                // Keys come from ListKeyLambda over the same list, so each item row is keyed by
                // its own element rather than by its position.
                ListKeyLambda keyFn = new ListKeyLambda(items, (byte) 6);
                ItemRowLambda itemsLambda = new ItemRowLambda(items, this.rowContent, (byte) 1);
                listBuilder.items(itemCount, null, keyFn, (Function4) new ComposableLambdaImpl(802480018, true, itemsLambda));
            }
            // Selects the section from the mode held in the field, the same value that fed the
            // header lambda.
            int i = nearbyItem.ordinal();
            RowSection configuration = this.maxItems;
            boolean showNow = this.showNow;
            boolean showAlerts = this.showAlerts;
            SimpleDateFormat dateFormat = this.timeFormat;
            Function1 headerRow = this.headerRow;
            Function1 footerRow = this.footerRow;
            Function1 itemRow = this.itemRow;
            Function1 emptyRow = this.emptyRow;
            Function3 itemData = this.itemLayout;
            Function2 itemLayout = this.groupContent;
            Function0 content = this.footerContent;
            int rowBuilder;
            if (i != 0) {
                if (i != 1) {
                    Assertions.unreachable();
                    return null;
                } else {
                    NearbyLocation departures = this.departures;
                    List itemCount = departures.items;
                    if (configuration != null) {
                        rowBuilder = 2;
                    } else {
                        // Without a configuration, the lead is Integer.MAX_VALUE. size - lead is
                        // then negative and cannot overflow, because size is never negative.
                        rowBuilder = Integer.MAX_VALUE;
                    }
                    MultiActionFunction keyFn = new MultiActionFunction((byte) 9);
                    int size = itemCount.size();
                    int remainder = itemCount.size() - rowBuilder;
                    // One extra entry is added for each started block of 10 beyond the lead.
                    // Example: with a configuration and 25 departures, lead 2 gives remainder 23,
                    // (23 - 1) / 10 + 1 = 3, and totalItems = 28. Without a configuration,
                    // totalItems equals size.
                    int totalCount = remainder <= 0 ? 0 : (remainder - 1) / 10 + 1;
                    int totalItems = size + totalCount;
                    // IndexedTransform and TransitListItem get the same lead, and the transform
                    // gets the block size 10, matching the count computed above.
                    IndexedTransform transform = new IndexedTransform(rowBuilder, 10, keyFn, itemCount);
                    TransitListItem rowItem = new TransitListItem(rowBuilder, itemCount, configuration, departures, showNow, showAlerts, dateFormat, this.origin, headerRow, footerRow, itemRow, emptyRow, itemData, itemLayout);
                    // The rows share one content type: items' contentType function may not be null.
                    listBuilder.items(totalItems, transform, (Function1) index -> null, (Function4) new ComposableLambdaImpl(-1602270613, true, rowItem));
                    // A non-empty departures list gets a footer. An empty one gets an empty-state
                    // item, but only while the offline banner is hidden.
                    if (!((Collection) departures.items).isEmpty()) {
                        SwitchLambda footerLambda = new SwitchLambda(departures, content, (byte) 6);
                        listBuilder.item("departures-footer", null, (Function3) new ComposableLambdaImpl(-1807277581, true, footerLambda));
                    } else if (!showOffline) {
                        ComposeLambda emptyLambda = new ComposeLambda(departures, (byte) 8);
                        listBuilder.item("departures-empty", null, (Function3) new ComposableLambdaImpl(724470506, true, emptyLambda));
                    }
                }
            } else {
                StopGroupsData stopGroups = this.stopGroups;
                List groupsList = stopGroups.items;
                int stopRowCount;
                if (configuration != null) {
                    // Stop groups use a lead of 1 when a configuration is set, instead of the
                    // departures' 2.
                    stopRowCount = 1;
                } else {
                    stopRowCount = Integer.MAX_VALUE;
                }
                MultiActionFunction groupKeyFn = new MultiActionFunction((byte) 10);
                int bodySize = groupsList.size();
                int overflow = groupsList.size() - stopRowCount;
                // One extra entry is added for each started block of 5 beyond the lead. Example:
                // 12 groups with a configuration give overflow 11, (11 - 1) / 5 + 1 = 3, and
                // totalExpanded = 15.
                int groupRows = overflow <= 0 ? 0 : (overflow - 1) / 5 + 1;
                int totalExpanded = bodySize + groupRows;
                IndexedTransform groupTransform = new IndexedTransform(stopRowCount, 5, groupKeyFn, groupsList);
                // Unlike TransitListItem, this row item also receives favoriteStore,
                // stopGroupContent and showOffline.
                NearbyStopItem nearbyItem2 = new NearbyStopItem(stopRowCount, groupsList, configuration, this.favoriteStore, this.stopGroupContent, stopGroups, showNow, showAlerts, dateFormat, showOffline, this.origin, headerRow, footerRow, itemRow, emptyRow, itemData, itemLayout);
                // The cards share one content type: items' contentType function may not be null.
                listBuilder.items(totalExpanded, groupTransform, (Function1) index -> null, (Function4) new ComposableLambdaImpl(-1602270613, true, nearbyItem2));
                // Unlike the departures branch, the stop-groups empty item is added whether or not
                // the offline banner shows.
                if (!((Collection) stopGroups.items).isEmpty()) {
                    SwitchLambda stopFooterLambda = new SwitchLambda(stopGroups, content, (byte) 9);
                    listBuilder.item("stop-groups-footer", null, (Function3) new ComposableLambdaImpl(-1382016068, true, stopFooterLambda));
                } else {
                    ComposeLambda stopEmptyLambda = new ComposeLambda(stopGroups, (byte) 7);
                    listBuilder.item("stop-groups-empty", null, (Function3) new ComposableLambdaImpl(479463123, true, stopEmptyLambda));
                }
            }
        } else if (loadState.isLoading()) {
            // The loading row reuses the shared composable ComposeUtilsKt.sharedStyleB instead of
            // wrapping a new lambda.
            listBuilder.item("loading-indicator", null, ComposeUtilsKt.sharedStyleB);
        } else if (loadState.errorState.getValue() != null) {
            // Added only when errorState holds a non-null value. The error item receives
            // rowContent as well as errorContent.
            ErrorStateLambda errorLambda = new ErrorStateLambda(loadState, this.errorContent, this.rowContent, (byte) 0);
            listBuilder.item("error-state", null, (Function3) new ComposableLambdaImpl(1461966311, true, errorLambda));
        }
        // Returns Unit because this class implements Function1 as a list builder.
        return Unit.INSTANCE;
    }
}
