/*
 * Item content for a lazy list of places. For the row at a given index, it picks a renderer by the
 * place's runtime type: Stop, MobilityStation, MobilityFreeVehicle or PlaceDetails. It binds the
 * matching click handlers into remembered zero-argument actions for that place. It follows
 * Compose's calling convention: it derives dirty bits from the changed flags, lets the composer
 * skip when the inputs are unchanged, and balances every startReplaceGroup with an
 * endReplaceGroup. Every renderer gets the shared title and location, and the size of extras
 * decides whether a divider follows the row.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import transit.model.Location;
import transit.model.Place;
import transit.model.Stop;

public final class PlaceListContent implements QuadFunction {
    /**
     * Indexed by the list's item index, so the index must be within this list's bounds.
     */
    public final List places;
    public final String title;
    public final Location location;
    public final Function1 onStopClick;
    public final Function1 onFavoriteClick;
    public final Function1 onRouteClick;
    public final Function1 onDepartureClick;
    public final Function1 onPlaceClick;
    public final Function1 onLocationClick;
    /**
     * Only the size of this list is read, to decide whether a divider follows a row.
     */
    public final List extras;

    public PlaceListContent(List places, String title, Location location, Function1 onStopClick, Function1 onFavoriteClick, Function1 onRouteClick, Function1 onDepartureClick, Function1 onPlaceClick, Function1 onLocationClick, List extras) {
        this.places = places;
        this.title = title;
        this.location = location;
        this.onStopClick = onStopClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onRouteClick = onRouteClick;
        this.onDepartureClick = onDepartureClick;
        this.onPlaceClick = onPlaceClick;
        this.onLocationClick = onLocationClick;
        this.extras = extras;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope item = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int dirty;
        // Bits 6 of changedFlags carry the caller's knowledge about item. If neither bit is set,
        // the composer compares item itself and records 4 when it changed or 2 when it did not.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // In the same way, bits 48 cover index: 32 means it changed and 16 means it did not.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128. The second argument is false only when item and index
        // are both unchanged (2 and 16), bit 128 is set and bit 0 is clear. For example, dirty 146
        // lets the composer skip, while 4|16|128 = 148 forces composition.
        if (composer.shouldCompose(dirty & 1, (dirty & 147) != 146)) {
            Place place = (Place) this.places.get(index);
            // Outer group wrapping the type-specific group and the divider group. Each place type
            // uses its own group key, so the remembered slots of different types are kept apart.
            composer.startReplaceGroup(894416981);
            if (place instanceof Stop) {
                composer.startReplaceGroup(894397574);
                Stop stop = (Stop) place;
                Function1 callback = this.onStopClick;
                // Each action is rebuilt only when its callback or the place changed, or the slot
                // is still empty; otherwise the stored action is reused. The rememberedValue calls
                // are matched to slots by their order, so the four lookups must keep this sequence
                // in every composition.
                boolean changed = composer.changed(callback) | composer.changed(place);
                Object slot = composer.rememberedValue();
                if (changed || slot == Composer.Companion.getEmpty()) {
                    // Each of the four wrappers for the same stop gets its own tag byte, 0 to 3.
                    slot = new StopCallback(callback, stop, (byte) 0);
                    composer.updateRememberedValue(slot);
                }
                Function0 action = (Function0) slot;
                Function1 callback2 = this.onFavoriteClick;
                boolean changed2 = composer.changed(callback2) | composer.changed(place);
                Object slot2 = composer.rememberedValue();
                if (changed2 || slot2 == Composer.Companion.getEmpty()) {
                    slot2 = new StopCallback(callback2, stop, (byte) 1);
                    composer.updateRememberedValue(slot2);
                }
                Function0 action2 = (Function0) slot2;
                Function1 callback3 = this.onRouteClick;
                boolean changed3 = composer.changed(callback3) | composer.changed(place);
                Object slot3 = composer.rememberedValue();
                if (changed3 || slot3 == Composer.Companion.getEmpty()) {
                    slot3 = new StopCallback(callback3, stop, (byte) 2);
                    composer.updateRememberedValue(slot3);
                }
                Function0 action3 = (Function0) slot3;
                Function1 callback4 = this.onDepartureClick;
                boolean changed4 = composer.changed(callback4) | composer.changed(place);
                Object slot4 = composer.rememberedValue();
                if (changed4 || slot4 == Composer.Companion.getEmpty()) {
                    slot4 = new StopCallback(callback4, stop, (byte) 3);
                    composer.updateRememberedValue(slot4);
                }
                Function0 action4 = (Function0) slot4;
                StopRow.render(null, stop, this.title, this.location, action, null, action2, action3, action4, composer, 384, 65);
                composer.endReplaceGroup();
            } else if (place instanceof MobilityStation) {
                composer.startReplaceGroup(895356249);
                MobilityStation mobilityStation = (MobilityStation) place;
                Function1 callback = this.onPlaceClick;
                boolean changed = composer.changed(callback) | composer.changed(place);
                Object slot = composer.rememberedValue();
                if (changed || slot == Composer.Companion.getEmpty()) {
                    slot = new PlaceCallback(callback, mobilityStation, (byte) 0);
                    composer.updateRememberedValue(slot);
                }
                Function0 action = (Function0) slot;
                Function1 callback2 = this.onFavoriteClick;
                boolean changed2 = composer.changed(callback2) | composer.changed(place);
                Object slot2 = composer.rememberedValue();
                if (changed2 || slot2 == Composer.Companion.getEmpty()) {
                    slot2 = new PlaceCallback(callback2, mobilityStation, (byte) 1);
                    composer.updateRememberedValue(slot2);
                }
                Function0 action2 = (Function0) slot2;
                Function1 callback3 = this.onRouteClick;
                boolean changed3 = composer.changed(callback3) | composer.changed(place);
                Object slot3 = composer.rememberedValue();
                if (changed3 || slot3 == Composer.Companion.getEmpty()) {
                    slot3 = new PlaceCallback(callback3, mobilityStation, (byte) 2);
                    composer.updateRememberedValue(slot3);
                }
                Function0 action3 = (Function0) slot3;
                Function1 callback4 = this.onDepartureClick;
                boolean changed4 = composer.changed(callback4) | composer.changed(place);
                Object slot4 = composer.rememberedValue();
                if (changed4 || slot4 == Composer.Companion.getEmpty()) {
                    slot4 = new PlaceCallback(callback4, mobilityStation, (byte) 3);
                    composer.updateRememberedValue(slot4);
                }
                Function0 action4 = (Function0) slot4;
                FlagsAndMapUtils.renderRouteItem(mobilityStation, this.title, this.location, action, action2, action3, action4, composer, 0);
                composer.endReplaceGroup();
            } else if (place instanceof MobilityFreeVehicle) {
                composer.startReplaceGroup(896270129);
                MobilityFreeVehicle mobilityFreeVehicle = (MobilityFreeVehicle) place;
                Function1 callback = this.onLocationClick;
                boolean changed = composer.changed(callback) | composer.changed(place);
                Object slot = composer.rememberedValue();
                if (changed || slot == Composer.Companion.getEmpty()) {
                    slot = new LocationCallback(callback, mobilityFreeVehicle, (byte) 3);
                    composer.updateRememberedValue(slot);
                }
                Function0 action = (Function0) slot;
                Function1 callback2 = this.onFavoriteClick;
                boolean changed2 = composer.changed(callback2) | composer.changed(place);
                Object slot2 = composer.rememberedValue();
                if (changed2 || slot2 == Composer.Companion.getEmpty()) {
                    slot2 = new LocationCallback(callback2, mobilityFreeVehicle, (byte) 0);
                    composer.updateRememberedValue(slot2);
                }
                Function0 action2 = (Function0) slot2;
                Function1 callback3 = this.onRouteClick;
                boolean changed3 = composer.changed(callback3) | composer.changed(place);
                Object slot3 = composer.rememberedValue();
                if (changed3 || slot3 == Composer.Companion.getEmpty()) {
                    slot3 = new LocationCallback(callback3, mobilityFreeVehicle, (byte) 1);
                    composer.updateRememberedValue(slot3);
                }
                Function0 action3 = (Function0) slot3;
                Function1 callback4 = this.onDepartureClick;
                boolean changed4 = composer.changed(callback4) | composer.changed(place);
                Object slot4 = composer.rememberedValue();
                if (changed4 || slot4 == Composer.Companion.getEmpty()) {
                    slot4 = new LocationCallback(callback4, mobilityFreeVehicle, (byte) 2);
                    composer.updateRememberedValue(slot4);
                }
                Function0 action4 = (Function0) slot4;
                AdDefaults.renderFreeVehicle(mobilityFreeVehicle, this.title, this.location, action, action2, action3, action4, composer, 0);
                composer.endReplaceGroup();
            } else if (place instanceof PlaceDetails) {
                composer.startReplaceGroup(897186458);
                PlaceDetails placeDetails = (PlaceDetails) place;
                Function1 callback = this.onFavoriteClick;
                boolean changed = composer.changed(callback) | composer.changed(place);
                Object slot = composer.rememberedValue();
                if (changed || slot == Composer.Companion.getEmpty()) {
                    slot = new RouteCallback(callback, placeDetails, (byte) 0);
                    composer.updateRememberedValue(slot);
                }
                Function0 action = (Function0) slot;
                Function1 callback2 = this.onRouteClick;
                boolean changed2 = composer.changed(callback2) | composer.changed(place);
                Object slot2 = composer.rememberedValue();
                if (changed2 || slot2 == Composer.Companion.getEmpty()) {
                    slot2 = new RouteCallback(callback2, placeDetails, (byte) 1);
                    composer.updateRememberedValue(slot2);
                }
                Function0 action2 = (Function0) slot2;
                Function1 callback3 = this.onDepartureClick;
                boolean changed3 = composer.changed(callback3) | composer.changed(place);
                Object slot3 = composer.rememberedValue();
                if (changed3 || slot3 == Composer.Companion.getEmpty()) {
                    slot3 = new RouteCallback(callback3, placeDetails, (byte) 2);
                    composer.updateRememberedValue(slot3);
                }
                Function0 action3 = (Function0) slot3;
                PlaceDetailsCompanion placeDetailsCompanion = PlaceDetails.Companion;
                TransitUiUtils.StopItem(placeDetails, this.title, this.location, action, action2, action3, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(897950918);
                composer.endReplaceGroup();
            }
            // A divider follows the row only when the index is below the size of extras minus one;
            // with 3 extras, dividers appear after rows 0 and 1.
            if (index < this.extras.size() - 1) {
                composer.startReplaceGroup(1552990769);
                // The divider color comes from the theme object read through the composition
                // local.
                ScaffoldUtils.renderDivider(null, ((Callbacks) composer.consume(ThemeTokens.LOCAL_THEME)).dividerColor, 0.0f, composer, 0, 13);
            } else {
                // The no-divider case still opens a group with a different key, so the
                // endReplaceGroup that follows always has a group to close.
                composer.startReplaceGroup(898124518);
            }
            // Closes the divider group and then the outer group opened before the type branch, in
            // that order.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            // Skipped compositions keep the previous output of this item.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
