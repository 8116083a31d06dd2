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
 * Members that the shrinker merged into ActionHandler and that nothing the program runs reaches (kinds 3 and 4:
 * first-door option and nearby item callbacks that no caller constructs; ComposeBlock builds 5-11, ContentLambda5 builds 1 and 2, the favourite picker 0); kept out of the build
 * (build/excluded.txt, README).
 */
@SuppressWarnings("all")
abstract class ActionHandlerUnreached {
    public byte kind;
    public PlaceMenuHelper viewModel;

    public final Object invoke(Object p) {
        switch (kind) {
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
