/*
 * Runs one of five actions for the station currently selected in a MobilityStationsViewModel,
 * chosen by a type byte. The actions are opening the rental or store link, switching MainActivity
 * to a directions view with the station in one of two slots, switching to the map overview, and
 * running a StationStateAction on the fragment. The two-argument constructor fixes the type at 4,
 * which reaches the default branch. Branches other than 0 force the Lazy when they run, while
 * branch 0 hands it on unforced. Every path returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StationActionHandler implements Function0 {
    public final byte type;
    public final Lazy stateLazy;
    public final SettingsFragment fragment;

    public StationActionHandler(final Lazy placeMenuHelper, final SettingsFragment fragment) {
        this.type = 4;
        this.stateLazy = placeMenuHelper;
        this.fragment = fragment;
    }

    public StationActionHandler(final SettingsFragment fragment, final Lazy placeMenuHelper, final byte type) {
        this.type = type;
        this.fragment = fragment;
        this.stateLazy = placeMenuHelper;
    }

    @Override
    public final Object invoke() {
        final byte type = this.type;
        final Unit unit = Unit.INSTANCE;
        final SettingsFragment screen = this.fragment;
        final Lazy placeMenuHelper = this.stateLazy;
        switch (type) {
            default: {
                final MobilityStation station = ((MobilityStationsViewModel) placeMenuHelper.getValue()).getSelectedStation();
                if (station != null) {
                    final RentalUris rentalUris = station.rentalUris;
                    // The rental link is tried first. Any exception while parsing or launching
                    // falls through to the store link, and if both are missing or both fail,
                    // nothing happens.
                    if (rentalUris != null) {
                        final String rentalUri = rentalUris.android;
                        if (rentalUri != null) {
                            try {
                                // The parsed Uri is null-checked before the VIEW intent is built.
                                screen.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(rentalUri))));
                                return unit;
                            } catch (final Exception ex) {
                            }
                        }
                    }
                    final StoreUris storeUris = station.storeUris;
                    if (storeUris != null) {
                        final String storeUri = storeUris.android;
                        if (storeUri != null) {
                            try {
                                screen.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(storeUri))));
                                return unit;
                            } catch (final Exception ex2) {
                            }
                        }
                    }
                }
                return unit;
            }
            case 3: {
                final MobilityStation station2 = ((MobilityStationsViewModel) placeMenuHelper.getValue()).getSelectedStation();
                if (station2 != null) {
                    final MobilityStationDetails screen2 = screen.screen;
                    // screen is a late-initialized field: reading it before it is set throws the
                    // lateinit error, so the throw null below is never reached.
                    if (screen2 == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    }
                    // The station goes in the third DirectionsArgs slot, whereas branch 2 puts it
                    // in the second; the region comes from the details screen.
                    MainActivity.switchToView(screen.requireActivity(), new DirectionsArgs(screen2.regionId, null, station2, null, null, null), null, false);
                    return unit;
                }
                return unit;
            }
            case 2: {
                final MobilityStation station3 = ((MobilityStationsViewModel) placeMenuHelper.getValue()).getSelectedStation();
                if (station3 != null) {
                    final MobilityStationDetails screen3 = screen.screen;
                    if (screen3 == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    }
                    MainActivity.switchToView(screen.requireActivity(), new DirectionsArgs(screen3.regionId, station3, null, null, null, null), null, false);
                    return unit;
                }
                return unit;
            }
            case 1: {
                final MobilityStation station4 = ((MobilityStationsViewModel) placeMenuHelper.getValue()).getSelectedStation();
                if (station4 == null) {
                    return unit;
                }
                // The map switch is skipped entirely when the platform lacks maps support, and no
                // preference is changed in that case.
                if (!CompatibilityUtils.isMapsSupportedByPlatform()) {
                    return unit;
                }
                // Before switching, this turns on the map layer that matches the station: an empty
                // brand enables the mobi points layer, and any other brand enables the mobility
                // stations layer.
                if (UtilityHelpers.safeEquals(station4.brand, "")) {
                    App app = App.instance;
                    final PreferenceStore store = AdEventFactory.getApp().preferences;
                    store.putBoolean("map_mobi_points_visible", true);
                }
                else {
                    App app2 = App.instance;
                    final PreferenceStore store2 = AdEventFactory.getApp().preferences;
                    store2.putBoolean("map_mobility_stations_visible", true);
                }
                final MobilityStationDetails screen4 = screen.screen;
                if (screen4 == null) {
                    UtilityHelpers.throwLateinitError("screen");
                    throw null;
                }
                // Opens the map in overview mode for the details screen's region, with the station
                // attached.
                MainActivity.switchToView(screen.requireActivity(), new MapRequest(screen4.regionId, "overview", null, null, null, null, null, null, null, station4, null, null, 508), null, false);
                return unit;
            }
            case 0: {
                // Hands the still-unforced Lazy to a StationStateAction, which
                // FragmentActionRunner runs against the fragment.
                FragmentActionRunner.run(screen, new StationStateAction(placeMenuHelper, (byte) 0));
                return unit;
            }
        }
    }
}
