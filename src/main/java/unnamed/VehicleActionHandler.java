/*
 * Callback bound to a vehicle list fragment, with the action chosen by kind. Kinds 0 to 3 take a
 * VehicleListItem: 0 logs a click and opens the vehicle info dialog with feed id, plate and model;
 * 1 opens the map overview at the last known position; 2 and 3 open directions with that position
 * in the first or the second place slot. Any other kind works as a view model factory and builds a
 * VehicleListViewModel from creation extras. Every branch that reads the fragment's screen throws
 * if it has not been set.
 */
package unnamed;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import hu.torsalor.menetrend.colibri.clover.model.VehicleListItem;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.ui.main.MainActivity;

public final class VehicleActionHandler implements Function1 {
    public final byte kind;
    public final VehicleListFragment fragment;

    public VehicleActionHandler(VehicleListFragment owner, byte type) {
        this.kind = type;
        this.fragment = owner;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        VehicleListFragment vehicleListFragment = this.fragment;
        switch (b) {
            case 0:
                VehicleListItem item = (VehicleListItem) obj;
                // getClass works as a null check: a null item throws NullPointerException here.
                item.getClass();
                // The analytics event is logged before the dialog is built, so every click is
                // recorded.
                Analytics2.logEvent(Analytics2.INSTANCE, "list_item_click", "vehicle", 4);
                String feedId = item.feedId;
                String licensePlate = item.licensePlate.value;
                String modelName = item.modelName;
                TripVehicleFragment dialog = new TripVehicleFragment();
                Bundle bundle = new Bundle();
                bundle.putString("feed_id", feedId);
                bundle.putString("license_plate", licensePlate);
                bundle.putString("vehicle_model", modelName);
                // No original trip is given, so the dialog gets a null parcelable under that key.
                bundle.putParcelable("original_trip_id", null);
                dialog.setArguments(bundle);
                // Shown in the fragment's child fragment manager under a fixed tag.
                dialog.show(vehicleListFragment.getChildFragmentManager(), "vehicle_info_dialog");
                break;
            case 1:
                VehicleListItem item2 = (VehicleListItem) obj;
                item2.getClass();
                Double lon = item2.lastKnownLon;
                // Does nothing when the platform has no map support or either coordinate is null.
                if (CompatibilityUtils.isMapsSupportedByPlatform()) {
                    Double lat = item2.lastKnownLat;
                    if (lat != null && lon != null) {
                        ScreenArgs screen = vehicleListFragment.screen;
                        if (screen == null) {
                            // An unset screen is reported through throwUninitialized; the throw
                            // null after it runs only if that call returns.
                            ComposeRuntimeKt.throwUninitialized("screen");
                            throw null;
                        }
                        // Only the screen id, the overview view name and the vehicle's point are
                        // set; the other slots are null.
                        MapRequest request = new MapRequest(screen.id, "overview", null, null, null, null, null, null, null, new GeoPoint2(lat.doubleValue(), lon.doubleValue()), null, null, 508);
                        // Switching goes through the host activity, so the fragment must be
                        // attached or requireActivity throws.
                        MainActivity.switchToView(vehicleListFragment.requireActivity(), request, null, false);
                        break;
                    }
                }
                break;
            case 2:
                VehicleListItem item3 = (VehicleListItem) obj;
                item3.getClass();
                Double lon2 = item3.lastKnownLon;
                Double lat2 = item3.lastKnownLat;
                // Without both coordinates the click is ignored and Unit is returned.
                if (lat2 != null && lon2 != null) {
                    ScreenArgs screen2 = vehicleListFragment.screen;
                    if (screen2 == null) {
                        ComposeRuntimeKt.throwUninitialized("screen");
                        throw null;
                    }
                    // The vehicle's place goes in the first place slot here and in the second slot
                    // in kind 3.
                    DirectionsArgs request2 = new DirectionsArgs(screen2.id, new SimplePlace(lat2.doubleValue(), lon2.doubleValue(), null, null), null, null, null, null);
                    MainActivity.switchToView(vehicleListFragment.requireActivity(), request2, null, false);
                    break;
                }
                break;
            case 3:
                VehicleListItem item4 = (VehicleListItem) obj;
                item4.getClass();
                Double lon3 = item4.lastKnownLon;
                Double lat3 = item4.lastKnownLat;
                if (lat3 != null && lon3 != null) {
                    ScreenArgs screen3 = vehicleListFragment.screen;
                    if (screen3 == null) {
                        ComposeRuntimeKt.throwUninitialized("screen");
                        throw null;
                    }
                    // Same as kind 2 except that the place goes in the second slot.
                    DirectionsArgs request3 = new DirectionsArgs(screen3.id, null, new SimplePlace(lat3.doubleValue(), lon3.doubleValue(), null, null), null, null, null);
                    MainActivity.switchToView(vehicleListFragment.requireActivity(), request3, null, false);
                    break;
                }
                break;
            default:
                CreationExtras context = (CreationExtras) obj;
                context.getClass();
                // The SavedStateHandle is built from the extras passed in, so the view model gets
                // state scoped to this creation.
                SavedStateHandle savedState = SavedStateHandleSupport.createSavedStateHandle(context);
                ScreenArgs screen4 = vehicleListFragment.screen;
                if (screen4 == null) {
                    ComposeRuntimeKt.throwUninitialized("screen");
                    throw null;
                }
                // This is the only branch that returns something other than Unit.
                return new VehicleListViewModel(screen4, savedState);
        }
        return unit;
    }
}
