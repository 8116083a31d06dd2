package unnamed;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;
import hu.torsalor.menetrend.ui.secondary.favoritewatcher.FavoriteWatcherActivity;

import java.io.File;
import java.time.Instant;
import java.util.Iterator;
import java.util.Locale;

import transit.model.Place;

/**
 * Members that the shrinker merged into ActionHandler and that nothing the program runs reaches (kinds 2, 3 and 4:
 * GPX export mode, first-door option and nearby item callbacks that no caller constructs; ComposeBlock builds 5-11, ContentLambda5 builds 1, the favourite picker 0); kept out of the build
 * (build/excluded.txt, README).
 */
@SuppressWarnings("all")
abstract class ActionHandlerUnreached {
    public byte kind;
    public PlaceMenuHelper viewModel;

    public final Object invoke(Object p) {
        switch (kind) {
            case 2: {
                ExportMode selectedItem = (ExportMode) p;
                selectedItem.getClass();
                Analytics analytics = Analytics.INSTANCE;
                // Locale.ROOT keeps event names the same on every device language. For example, a
                // constant FULL logs "gpx_full".
                String exportMode = selectedItem.name().toLowerCase(Locale.ROOT);
                exportMode.getClass();
                analytics.logEvent("button_click", "gpx_".concat(exportMode), null);
                GpxViewModel gpxViewModel = (GpxViewModel) viewModel.getValue();
                gpxViewModel.selectedItem.setValue(selectedItem);
                gpxViewModel.savedState.set(selectedItem, "selected_item");
                return Unit.INSTANCE;
            }
            case 3: {
                Boolean showFirstDoorInfo = (Boolean) p;
                boolean booleanValue = showFirstDoorInfo;
                Analytics.INSTANCE.logToggle("navigation_show_first_door_info", showFirstDoorInfo);
                CustomPurchaseViewModel customPurchaseViewModel = (CustomPurchaseViewModel) viewModel.getValue();
                customPurchaseViewModel.showFirstDoorInfo.setValue(showFirstDoorInfo);
                customPurchaseViewModel.savedState.set(showFirstDoorInfo, "show_first_door_info");
                App instance = App.instance;
                Preferences prefs = AdEventFactory.get().preferences;
                prefs.getClass();
                // Also written to preferences, so the choice outlasts this view model.
                prefs.putBoolean("navigation_show_first_door_info", booleanValue);
                return Unit.INSTANCE;
            }
            case 4: {
                NearbyItem selectedNearbyItem = (NearbyItem) p;
                selectedNearbyItem.getClass();
                ((NearbyStopsViewModel2) viewModel.getValue()).selectItem(selectedNearbyItem);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
