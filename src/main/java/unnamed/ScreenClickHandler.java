/*
 * One Function1 class carries nine click and factory callbacks of a route-sharing screen, chosen
 * by kind. Most branches log an analytics event, then show the CO2 dialog, open a link in the
 * browser, navigate through MainActivity.switchToView or share the route; kind 7 instead builds an
 * ExportViewModel from creation extras. Branches that need owner.screen read it at call time and
 * raise the lateinit error when it is unset.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import transit.model.ids.StopId;
import transit.model.CO2Data;

import android.net.Uri;
import android.os.Bundle;

import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.ui.main.MainActivity;

import transit.model.Place;
import transit.model.Stop;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScreenClickHandler implements Function1 {

    public final byte kind;
    public final ShareRouteFragment owner;

    public ScreenClickHandler(ShareRouteFragment shareRouteFragment, byte kind) {
        this.kind = kind;
        this.owner = shareRouteFragment;
    }

    @Override
    public final Object invoke(Object it) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ShareRouteFragment owner = this.owner;
        switch (kind) {
            case 0:
                CO2Data it2 = (CO2Data) it;
                Analytics2.INSTANCE.logEvent("button_click", "co2_details", null);
                Co2DetailsFragment fragment = new Co2DetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("co2_data", it2);
                fragment.setArguments(bundle);
                // The CO2 data travels as a parcelable under co2_data, and the dialog is shown on
                // the parent fragment manager with the tag co2_details.
                fragment.show(owner.getParentFragmentManager(), "co2_details");
                return unit;
            case 1:
                StopListItem item = (StopListItem) it;
                Analytics2.logEventWithParams$default(Analytics2.INSTANCE, "list_item_click", "stop", 4);
                Place itemPlace = item.getPlace();
                // Only Stop places lead anywhere; for any other Place the click is logged and
                // nothing else happens.
                Stop place = itemPlace instanceof Stop ? (Stop) itemPlace : null;
                if (place != null) {
                    ResultScreenState resultScreenState = owner.screen;
                    if (resultScreenState == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        // throw null would raise a NullPointerException if the helper ever
                        // returned.
                        throw null;
                    }
                    String str = resultScreenState.regionId;
                    StopId id = place.getId();
                    Long timestamp = item.getTimestamp();
                    // The timestamp is a nullable Long taken straight from the item.
                    ScreenState2 state = new ScreenState2(str, id, timestamp);
                    MainActivity.switchToView(owner.requireActivity(), state, null, false);
                }
                return unit;
            case 2:
                // Kinds 2 and 6 differ only in the logged label, booking_link versus useful_link.
                LinkProvider it3 = (LinkProvider) it;
                Analytics2.INSTANCE.logEvent("button_click", "booking_link", null);
                FragmentActivity fragmentBase = owner.requireActivity();
                Uri parse = Uri.parse(it3.url);
                ComposeUiUtils.openUrlInBrowser(fragmentBase, parse);
                return unit;
            case 3:
                StopListItem item2 = (StopListItem) it;
                Analytics2.logEventWithParams$default(Analytics2.INSTANCE, "list_item_click", "stop_map", 4);
                // When the platform lacks map support, the click is still logged but no map opens.
                if (CompatibilityUtils.isMapsSupportedByPlatform()) {
                    // The item's own name is passed only when it differs from its place's name,
                    // for example a list label unlike the stop's stored name; otherwise null goes
                    // in.
                    String string = !UtilityHelpers.safeEquals(item2.getName(), item2.getPlace().getName()) ? item2.getName() : null;
                    ResultScreenState resultScreenState2 = owner.screen;
                    if (resultScreenState2 != null) {
                        MainActivity.switchToView(owner.requireActivity(), new MapRequest(resultScreenState2.regionId, "overview", null, null, null, null, null, null, null, item2.getPlace(), string, null, 508), null, false);
                        return unit;
                    }
                    UtilityHelpers.throwLateinitError("screen");
                    throw null;
                }
                return unit;
            // Directions run from the tapped stop to the screen's destination, with the item's
            // timestamp in the fifth argument; kind 5 mirrors this from the screen's origin to the
            // tapped stop, with the timestamp in the sixth.
            case 4:
                StopListItem it4 = (StopListItem) it;
                ResultScreenState resultScreenState3 = owner.screen;
                if (resultScreenState3 == null) {
                    UtilityHelpers.throwLateinitError("screen");
                    throw null;
                }
                String str2 = resultScreenState3.regionId;
                Place place2 = it4.getPlace();
                // owner.screen is read and checked a second time; both reads must find it set.
                ResultScreenState resultScreenState4 = owner.screen;
                if (resultScreenState4 == null) {
                    UtilityHelpers.throwLateinitError("screen");
                    throw null;
                }
                Place place3 = resultScreenState4.destination;
                TravelFilter travelMode = resultScreenState4.mode;
                Long l = it4.getTimestamp();
                MainActivity.switchToView(owner.requireActivity(), new DirectionsArgs(str2, place2, place3, travelMode, l, null), null, false);
                return unit;
            case 5:
                StopListItem it5 = (StopListItem) it;
                ResultScreenState resultScreenState5 = owner.screen;
                if (resultScreenState5 == null) {
                    UtilityHelpers.throwLateinitError("screen");
                    throw null;
                }
                String str3 = resultScreenState5.regionId;
                Place place4 = resultScreenState5.origin;
                Place place5 = it5.getPlace();
                ResultScreenState resultScreenState6 = owner.screen;
                if (resultScreenState6 == null) {
                    UtilityHelpers.throwLateinitError("screen");
                    throw null;
                }
                TravelFilter travelMode2 = resultScreenState6.mode;
                Long timestamp = it5.getTimestamp();
                MainActivity.switchToView(owner.requireActivity(), new DirectionsArgs(str3, place4, place5, travelMode2, null, timestamp), null, false);
                return unit;
            case 6:
                LinkProvider it6 = (LinkProvider) it;
                Analytics2.INSTANCE.logEvent("button_click", "useful_link", null);
                FragmentActivity fragmentBase2 = owner.requireActivity();
                Uri parse2 = Uri.parse(it6.url);
                ComposeUiUtils.openUrlInBrowser(fragmentBase2, parse2);
                return unit;
            case 7:
                // Unlike the other branches, this returns the new view model rather than Unit,
                // with saved state derived from the given CreationExtras.
                CreationExtras context = (CreationExtras) it;
                SavedState2 savedStateOf = MathUtils.savedStateOf(context);
                ResultScreenState resultScreenState7 = owner.screen;
                if (resultScreenState7 != null) {
                    return new ExportViewModel(resultScreenState7, savedStateOf);
                }
                UtilityHelpers.throwLateinitError("screen");
                throw null;
            default:
                // Reached for kind 8 and any other value; the route is shared only where maps are
                // supported, though the event is logged regardless.
                ShareRequest mapData = (ShareRequest) it;
                Analytics2.logEventWithParams$default(Analytics2.INSTANCE, "static_map", null, 6);
                if (CompatibilityUtils.isMapsSupportedByPlatform()) {
                    owner.shareRoute(mapData);
                    return unit;
                }
                return unit;
        }
    }
}
