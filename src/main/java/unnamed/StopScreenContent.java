/*
 * Fills a Compose lazy list for a stop screen when invoked with a LazyListScope, adding keyed
 * items in a fixed top-to-bottom order. The order is header, optional top ad, service alerts,
 * departures title, optional start time, a departures body picked from the departures channel's
 * state, departures footer, optional bottom ad, related stops, useful links and finally the map.
 * The constructor only stores its arguments. invoke reads them and hands the relevant ones to the
 * row lambdas, so every call rebuilds the same structure from the same captured state.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import transit.model.Location;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;

public final class StopScreenContent implements Function1 {
    public final Function0 headerContent;
    public final Function0 departuresContent;
    public final Function1 relatedRowA;
    public final Function1 usefulLinksRow;
    public final Function0 emptyContent;
    public final Function0 mapFooter;
    public final boolean showStopCode;
    /**
     * Its hasData, isLoading and error value, checked in that order, decide which departures body
     * is emitted.
     */
    public final EventChannel departures;
    public final Function0 linksContent;
    public final Function0 footerActions;
    public final Function1 rowContentB;
    public final StopDetailsData2 related;
    public final boolean showHeader;
    public final List serviceAlerts;
    public final TimeState rowState;
    public final Function1 rowContentA;
    public final Function0 mapContent;
    /**
     * Emitted as items whenever departures has data, ahead of the offline, empty or row section.
     */
    public final List departureList;
    /**
     * Decides between the empty notice and the keyed rows, and its size gates the bottom ad.
     */
    public final List departureRows;
    public final Function0 permissionContent;
    public final List usefulLinks;
    public final Function0 headerExtra;
    public final String stopName;
    public final Function1 relatedRowC;
    public final Function1 relatedRowB;
    public final Function0 headerIcon;
    public final Function1 rowContentD;
    public final Function1 relatedActions;
    public final Function0 errorContent;
    public final Function0 headerActions;
    public final Function2 mapContentRenderer;
    /**
     * Used for both the top and the bottom ad slots, with variants 1 and 2 passed to
     * AdBannerLambda.
     */
    public final RowSection topAdBanner;
    public final Function1 relatedContent;
    public final Function1 rowContentE;
    public final Function1 rowContentC;
    public final Long startTime;
    public final Function0 departuresActions;
    public final Location location;
    public final Function0 footerContent;
    public final Function0 relatedFooter;
    public final Function0 linksFooterContent;
    public final boolean showBottomAd;
    /**
     * Besides selecting the offline banner, true suppresses the bottom ad.
     */
    public final boolean offline;
    /**
     * Adds a notice to the related section only; with no related stops it has no effect.
     */
    public final boolean locationPermissionMissing;

    @Override
    public final Object invoke(Object object) {
        LazyListScope builder = (LazyListScope) object;
        // getClass throws a NullPointerException on a null scope before anything is added.
        builder.getClass();
        // Each single item gets a fixed string key. Compose requires keys to be unique within one
        // list, so any new item needs a key distinct from these.
        builder.item("header", null, (Function3) new ComposableLambdaImpl(-383580825, true, new RouteDetailContent(related, location, showHeader, headerContent, headerActions, headerIcon, headerExtra, departuresContent, departuresActions, relatedContent)));
        RowSection topAd = topAdBanner;
        // A null topAdBanner removes both ad items, since the bottom slot reads the same field.
        if (topAd != null) {
            builder.item("top-ad-banner", null, (Function3) new ComposableLambdaImpl(2090692802, true, new AdBannerLambda(topAd, (byte) 1)));
        }
        // The title and the rows appear together, and only when there is at least one alert.
        if (!serviceAlerts.isEmpty()) {
            builder.item("service-alerts-title", null, AppUtilsKt.serviceAlertsTitle);
            int count = serviceAlerts.size();
            ItemKeyFunction keyFunc = new ItemKeyFunction(serviceAlerts, (byte) 27);
            LazyItemLambda itemCompose = new LazyItemLambda(serviceAlerts, relatedActions, serviceAlerts, (byte) 3);
            // In LazyListScope.items the second argument is the key function and the third is the
            // content type. Passing null here leaves the alert rows keyed by position.
            builder.items(count, null, keyFunc, (Function4) new ComposableLambdaImpl(2039820996, true, itemCompose));
        }
        // The title is added whatever the departures state, even while loading or after an error.
        builder.item("departures-title", null, (Function3) new ComposableLambdaImpl(1115864734, true, new DeparturesHeaderLambda(departures, footerContent, footerActions, (byte) 1)));
        // Only a non-null start time adds its information item, which also receives footerActions
        // and mapContent.
        if (startTime != null) {
            builder.item("start-time-information", null, (Function3) new ComposableLambdaImpl(1560580410, true, new ComposableSwitchLambda2(startTime, footerActions, mapContent, (byte) 8)));
        }
        // Data wins over loading, and loading over error. When none of them holds, no departures
        // body is added between the title and the footer.
        if (departures.hasData()) {
            List departureList = this.departureList;
            int count = departureList.size();
            ItemKeyFunction keyFunc = new ItemKeyFunction(departureList, (byte) 25);
            DepartureListLambda listCompose = new DepartureListLambda(departureList, (byte) 2);
            builder.items(count, null, keyFunc, (Function4) new ComposableLambdaImpl(802480018, true, listCompose));
            // Offline takes precedence, so an offline list shows its banner even when
            // departureRows is empty.
            if (offline) {
                // The offline banner receives showBottomAd together with the empty and error
                // contents.
                builder.item("offline-banner", null, (Function3) new ComposableLambdaImpl(1260818490, true, new OfflineBannerLambda(showBottomAd, emptyContent, errorContent, (byte) 1)));
            } else if (departureRows.isEmpty()) {
                // The empty notice names the stop through stopName.
                builder.item("departures-empty", null, (Function3) new ComposableLambdaImpl(-392596893, true, new EmptyDeparturesLambda(stopName, (byte) 2)));
            } else {
                List departureRows = this.departureRows;
                LazyKeyHolder lazyKeyHolder = new LazyKeyHolder((byte) 11);
                int rowCount = departureRows.size();
                ItemKeyHolder keyHolder = new ItemKeyHolder(lazyKeyHolder, departureRows, (byte) 20);
                ItemKeyFunction rowKeyFunc = new ItemKeyFunction(departureRows, (byte) 28);
                // Unlike the runs above, these rows pass keyHolder as their key, so Compose tracks
                // them by key rather than by position across updates.
                builder.items(rowCount, keyHolder, rowKeyFunc, (Function4) new ComposableLambdaImpl(2039820996, true, new DepartureRowsLambda(departureRows, showStopCode, rowContentA, rowContentB, rowContentC, rowContentD, rowContentE, departureRows, rowState)));
            }
        } else if (departures.isLoading()) {
            // Loading uses a shared item from AppUtilsKt rather than a per-screen lambda.
            builder.item("departures-loading", null, AppUtilsKt.departuresLoading);
        } else if (departures.error.getValue() != null) {
            // An error is shown only when error holds a non-null value and neither data nor
            // loading applies.
            builder.item("departures-error", null, (Function3) new ComposableLambdaImpl(730557799, true, new DepartureErrorLambda(departures, linksContent, (byte) 17)));
        }
        builder.item("departures-footer", null, (Function3) new ComposableLambdaImpl(-1099460449, true, new FooterLambda(linksFooterContent, (byte) 8)));
        RowSection bottomAd = topAdBanner;
        // Shown only when online with more than three rows: 4 rows show it, 3 do not.
        if (bottomAd != null && !offline && departureRows.size() > 3) {
            builder.item("bottom-ad-banner", null, (Function3) new ComposableLambdaImpl(-654744773, true, new AdBannerLambda(bottomAd, (byte) 2)));
        }
        // The whole related section exists only when related stops are present: title, optional
        // permission notice, rows and footer. The permission notice sits between the title and the
        // rows.
        if (!related.relatedStops.isEmpty()) {
            builder.item("related-title", null, AppUtilsKt.relatedTitle);
            if (locationPermissionMissing) {
                builder.item("missing-location-permission", null, (Function3) new ComposableLambdaImpl(229863447, true, new FooterLambda(permissionContent, (byte) 9)));
            }
            List relatedItems = related.relatedStops;
            LazyKeyHolder lazyKeyHolder = new LazyKeyHolder((byte) 12);
            int count = relatedItems.size();
            ItemKeyHolder keyHolder = new ItemKeyHolder(lazyKeyHolder, relatedItems, (byte) 21);
            ItemKeyFunction keyFunc = new ItemKeyFunction(relatedItems, (byte) 29);
            builder.items(count, keyHolder, keyFunc, (Function4) new ComposableLambdaImpl(2039820996, true, new RelatedRowsLambda(relatedItems, location, relatedContent, relatedRowA, relatedRowB, relatedRowC, related)));
            builder.item("related-stops-footer", null, (Function3) new ComposableLambdaImpl(-2052664333, true, new FooterLambda(relatedFooter, (byte) 10)));
        }
        // Links follow the same pattern: title, keyed rows and footer appear only when the list is
        // non-empty.
        if (!usefulLinks.isEmpty()) {
            builder.item("useful-links-title", null, AppUtilsKt.usefulLinksTitle);
            List links = usefulLinks;
            LazyKeyHolder lazyKeyHolder = new LazyKeyHolder((byte) 13);
            int count = links.size();
            ItemKeyHolder keyHolder = new ItemKeyHolder(lazyKeyHolder, links, (byte) 19);
            ItemKeyFunction keyFunc = new ItemKeyFunction(links, (byte) 26);
            builder.items(count, keyHolder, keyFunc, (Function4) new ComposableLambdaImpl(2039820996, true, new LazyItemLambda(links, usefulLinksRow, links, (byte) 2)));
            builder.item("useful-links-footer", null, AppUtilsKt.usefulLinksFooter);
        }
        // The map is always the last item.
        builder.item("map", null, (Function3) new ComposableLambdaImpl(980181664, true, new ComposableSwitchLambda2(related, mapFooter, mapContentRenderer, (byte) 9)));
        // invoke returns Unit because the class is used as a Function1 builder.
        return Unit.INSTANCE;
    }

    /**
     * Parameter order differs from field order, and many parameters share the Function0 or
     * Function1 type, so swapped arguments compile silently. Match positions with care when
     * changing calls.
     */
    public StopScreenContent(RowSection rowSection, List serviceAlerts, Long startTime, EventChannel departures, List departureList, boolean offline, List departureRows, StopDetailsData2 related, boolean locationPermissionMissing, List usefulLinks, Location location, boolean showHeader, Function0 headerContent, Function0 headerActions, Function0 headerIcon, Function0 headerExtra, Function0 departuresContent, Function0 departuresActions, Function1 relatedContent, Function1 relatedActions, Function0 footerContent, Function0 footerActions, Function0 mapContent, boolean showBottomAd, Function0 emptyContent, Function0 errorContent, String stopName, boolean showStopCode, Function1 rowContentA, Function1 rowContentB, Function1 rowContentC, Function1 rowContentD, Function1 rowContentE, TimeState rowState, Function0 linksContent, Function0 linksFooterContent, Function0 permissionContent, Function1 relatedRowA, Function1 relatedRowB, Function1 relatedRowC, Function0 relatedFooter, Function1 usefulLinksRow, Function0 mapFooter, Function2 mapContentRenderer) {
        this.topAdBanner = rowSection;
        this.serviceAlerts = serviceAlerts;
        this.startTime = startTime;
        this.departures = departures;
        this.departureList = departureList;
        this.offline = offline;
        this.departureRows = departureRows;
        this.related = related;
        this.locationPermissionMissing = locationPermissionMissing;
        this.usefulLinks = usefulLinks;
        this.location = location;
        this.showHeader = showHeader;
        this.headerContent = headerContent;
        this.headerActions = headerActions;
        this.headerIcon = headerIcon;
        this.headerExtra = headerExtra;
        this.departuresContent = departuresContent;
        this.departuresActions = departuresActions;
        this.relatedContent = relatedContent;
        this.relatedActions = relatedActions;
        this.footerContent = footerContent;
        this.footerActions = footerActions;
        this.mapContent = mapContent;
        this.showBottomAd = showBottomAd;
        this.emptyContent = emptyContent;
        this.errorContent = errorContent;
        this.stopName = stopName;
        this.showStopCode = showStopCode;
        this.rowContentA = rowContentA;
        this.rowContentB = rowContentB;
        this.rowContentC = rowContentC;
        this.rowContentD = rowContentD;
        this.rowContentE = rowContentE;
        this.rowState = rowState;
        this.linksContent = linksContent;
        this.linksFooterContent = linksFooterContent;
        this.permissionContent = permissionContent;
        this.relatedRowA = relatedRowA;
        this.relatedRowB = relatedRowB;
        this.relatedRowC = relatedRowC;
        this.relatedFooter = relatedFooter;
        this.usefulLinksRow = usefulLinksRow;
        this.mapFooter = mapFooter;
        this.mapContentRenderer = mapContentRenderer;
    }
}
