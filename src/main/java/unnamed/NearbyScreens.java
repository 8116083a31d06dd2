package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import transit.model.Place;

/**
 * The nearby screen (ComposeContentLambda5 kind 28, NearbyViewModel's state): the search field above the list, whose
 * content is ScreenContent2: the mode tabs, the place the list is near, the under-development and offline banners,
 * the location notices, then the shown tab's stop or departure groups (with the banner slots, their footer or empty
 * text), its progress or its error.
 */
public final class NearbyScreens {
    private NearbyScreens() {
    }

    public static void nearbyScreen(NearbyState content, LocationListState locationState, FilterSummary filterSummary, SortSummary sortSummary,
            List items, RowSection banner, boolean loading, boolean refreshing, boolean noSubscription, boolean locationEnabled,
            boolean permissionGranted, Place referencePlace, boolean empty, Function0 onReload, Function0 onClearFilter, Function0 onRefresh,
            Function0 onLocationSettings, Function1 onSearchText, Function2 searchContent, Function0 onMoreStops, Function1 onStopClick,
            Function1 onPlanFrom, Function1 onPlanTo, Function1 onModeChange, Function3 itemContent, Function2 onRouteClick,
            Function0 onHideNotice, Function0 onPurchase, Function0 onTrial, Composer composer, int changed) {
        LazyListState listState = NearbyScreenBodyKt.rememberNearbyListState(composer, 0);
        SimpleDateFormat timeFormat = NearbyScreenBodyKt.rememberNearbyTimeFormat(composer, 0);
        // A stop card tells the board when it is shown or hidden: the board's shown-stops dispatcher, which the
        // rows' item content holds.
        Function2 stopShown = ((NearbyItemLambda) itemContent).stopShown;
        ScreenContent2 list = new ScreenContent2(referencePlace != null ? referencePlace : LocationEvent.NONE, content.noticeShown,
                noSubscription && empty, locationState, items, content.mode, content.stopGroups, banner, content.departures,
                onModeChange, onRefresh, onHideNotice, noSubscription, onPurchase, onTrial, onLocationSettings, listState, stopShown,
                content.showRelativeTimes, content.clickableTrips, timeFormat, onStopClick, onPlanFrom, onPlanTo, onModeChange, itemContent,
                onRouteClick, onMoreStops, onReload);
        NearbyScreenBodyKt.NearbyScreenBody(listState, searchContent, list, composer, 0);
    }
}
