/*
 * Function1 with two behaviours, chosen by the constructor through kind; the nine Object fields
 * mean different things for each kind. Kind 0 reacts to a SearchState. When its expanded flag
 * differs from the layout's, it copies the flag, expands or collapses the layout, launches any
 * pending work on expand and clears the network request on collapse. Kind 1 fills a ListBuilder
 * with the results list in a fixed order. The order is: a dummy item, routes, stops, trips, a
 * network header, network trips, a loading or empty placeholder when needed, an optional network
 * footer, and always a final footer.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class TripContentLambda implements Function1 {
    public final byte kind;
    public final Object stateHolder;
    public final Object headerData;
    public final Object detailData;
    public final Object networkData;
    /**
     * Kind 0: expanding the layout also needs this to be true. Kind 1: when network results are
     * empty, picks the loading placeholder over the empty one.
     */
    public final boolean expanded;
    public final Object retry;
    public final Object title;
    public final Object scope;
    public final Object callbacks;

    public TripContentLambda(LayoutState1 layoutState1, boolean z, NetworkExpandedState networkExpandedState, DetailsExpandedState detailsExpandedState, TripListState tripListState, PendingTripsState pendingTripsState, NetworkRequestedState networkRequestedState, CoroutineScope coroutineScope, ComposableLambda options) {
        this.kind = (byte) 0;
        this.stateHolder = layoutState1;
        this.expanded = z;
        this.headerData = networkExpandedState;
        this.detailData = detailsExpandedState;
        this.networkData = tripListState;
        this.retry = pendingTripsState;
        this.title = networkRequestedState;
        this.scope = coroutineScope;
        this.callbacks = options;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.callbacks;
        Object obj3 = this.scope;
        Object obj4 = this.title;
        Object obj5 = this.retry;
        boolean z = this.expanded;
        Object obj6 = this.networkData;
        Object obj7 = this.detailData;
        Object obj8 = this.headerData;
        Object obj9 = this.stateHolder;
        switch (b) {
            case 0: {
                LayoutState1 layoutState1 = (LayoutState1) obj9;
                NetworkExpandedState networkExpandedState = (NetworkExpandedState) obj8;
                DetailsExpandedState detailsExpandedState = (DetailsExpandedState) obj7;
                TripListState tripListState = (TripListState) obj6;
                PendingTripsState pendingTripsState = (PendingTripsState) obj5;
                NetworkRequestedState networkRequestedState = (NetworkRequestedState) obj4;
                CoroutineScope coroutineScope = (CoroutineScope) obj3;
                ComposableLambda options = (ComposableLambda) obj2;
                SearchState searchState = (SearchState) obj;
                // Nothing happens when the two expanded flags already agree, so repeated calls
                // with the same state do nothing.
                if (layoutState1.isExpanded() != searchState.isExpanded()) {
                    boolean b2 = searchState.isExpanded();
                    layoutState1.expandedState.setValue(Boolean.valueOf(b2));
                    // ActivityHost.expand runs only if the new state is expanded and the flag
                    // allows it; otherwise collapse runs. Example: searchState expanded with the
                    // flag false sets expandedState to true but still calls ActivityHost.collapse.
                    if (layoutState1.isExpanded() && z) {
                        ActivityHost.expand(networkExpandedState, layoutState1, detailsExpandedState, tripListState, pendingTripsState);
                    } else {
                        ActivityHost.collapse(layoutState1);
                    }
                    if (searchState.isExpanded()) {
                        // Pending work is launched in the coroutine scope only on expanding and
                        // only if getPending returns non-null.
                        Pending pending = layoutState1.getPending();
                        if (pending != null) {
                            Await.launch(coroutineScope, null, null, new SuspendBlock(options, detailsExpandedState, layoutState1, pending, pendingTripsState, null, (byte) 2), 3);
                        }
                    }
                    // On collapse the network request state is cleared.
                    if (!searchState.isExpanded()) {
                        networkRequestedState.set(null);
                    }
                }
                return unit;
            }
            default: {
                List list = (List) obj9;
                ResultSection section = (ResultSection) obj8;
                ResultSection section2 = (ResultSection) obj7;
                ResultSection section3 = (ResultSection) obj6;
                Function0 action = (Function0) obj5;
                String str = (String) obj4;
                Function1 callback = (Function1) obj3;
                Function1 callback2 = (Function1) obj2;
                // Each builder.items call pairs a list's size with a KeyLambda over the same list,
                // so keys and rows stay aligned.
                ListBuilder builder = (ListBuilder) obj;
                builder.getClass();
                // A "dummy" item always comes first, before the routes.
                ListBuilder.item(builder, "dummy", AppHelpers3.dummyItem, 2);
                int size = list.size();
                KeyLambda keys = new KeyLambda(list, (byte) 10);
                RouteItemLambda routeItemLambda = new RouteItemLambda(list, action, (byte) 2);
                // Route rows from the route list, each given the action.
                builder.items(size, null, keys, new ComposableBlock(802480018, true, routeItemLambda));
                List list2 = section.items;
                int size2 = list2.size();
                KeyLambda keys2 = new KeyLambda(list2, (byte) 11);
                // The stop rows receive both the stop section and the trip section.
                StopItemLambda stopItemLambda = new StopItemLambda(list2, str, callback, callback2, section, section2, (byte) 2);
                builder.items(size2, null, keys2, new ComposableBlock(2039820996, true, stopItemLambda));
                List list3 = section2.items;
                int size3 = list3.size();
                KeyLambda keys3 = new KeyLambda(list3, (byte) 12);
                TripItemLambda tripItemLambda = new TripItemLambda(list3, str, callback, callback2, section2, (byte) 0);
                builder.items(size3, null, keys3, new ComposableBlock(2039820996, true, tripItemLambda));
                SectionLambda sectionLambda = new SectionLambda(section3, (byte) 0);
                // The network header is added even when the network section has no trips.
                ListBuilder.item(builder, "network-header", new ComposableBlock(350481636, true, sectionLambda), 2);
                List list4 = section3.items;
                int size4 = list4.size();
                KeyLambda keys4 = new KeyLambda(list4, (byte) 13);
                TripItemLambda tripItemLambda2 = new TripItemLambda(list4, str, callback, callback2, section3, (byte) 1);
                builder.items(size4, null, keys4, new ComposableBlock(2039820996, true, tripItemLambda2));
                // The loading or empty placeholder appears only when the network section has no
                // items.
                if (section3.items.isEmpty()) {
                    if (z) {
                        ListBuilder.item(builder, "network-loading", AppHelpers3.loadingItem, 2);
                    } else {
                        SectionLambda sectionLambda2 = new SectionLambda(section3, (byte) 1);
                        ListBuilder.item(builder, "network-empty", new ComposableBlock(759994908, true, sectionLambda2), 2);
                    }
                }
                // With no attribution, only the footer is added. With an attribution whose name
                // and link are both null or empty, only the footer is added. Otherwise
                // "network-footer" comes before "footer". Example: name "" and a non-empty link
                // give "network-footer" then "footer".
                Attribution attribution = section3.attribution;
                if (attribution != null) {
                    String text = attribution.name;
                    if ((text == null || text.length() == 0) && ((text = attribution.link) == null || text.length() == 0)) {
                        ListBuilder.item(builder, "footer", AppHelpers3.footerItem, 2);
                    } else {
                        SectionLambda sectionLambda3 = new SectionLambda(section3, (byte) 2);
                        ListBuilder.item(builder, "network-footer", new ComposableBlock(1871088809, true, sectionLambda3), 2);
                        ListBuilder.item(builder, "footer", AppHelpers3.footerItem, 2);
                    }
                } else {
                    ListBuilder.item(builder, "footer", AppHelpers3.footerItem, 2);
                }
                return unit;
            }
        }
    }

    /**
     * Kind-1 constructor: the route list goes in stateHolder, the three sections in headerData,
     * detailData and networkData. The action goes in retry, the string in title, and the two
     * callbacks in scope and callbacks.
     */
    public TripContentLambda(List list, ResultSection section, ResultSection section2, ResultSection section3, boolean z, Function0 action, String str, Function1 callback, Function1 callback2) {
        this.kind = (byte) 1;
        this.stateHolder = list;
        this.headerData = section;
        this.detailData = section2;
        this.networkData = section3;
        this.expanded = z;
        this.retry = action;
        this.title = str;
        this.scope = callback;
        this.callbacks = callback2;
    }
}
