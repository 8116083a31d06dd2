/*
 * Configures the legacy favorites widget and can also ask the launcher to pin a new one. onCreate
 * first reports a canceled result, then builds a view model keyed by the incoming widget id. It
 * passes the screen the pin-support flag and whether it was opened from the app. requestWidgetPin
 * reads the picked favorite from that view model and, when pinning is possible, asks the system to
 * pin the provider. The success broadcast goes to LegacyWidgetPinReceiver and carries the
 * favorite. The result launcher registered here dispatches its result back into this activity.
 */
package hu.torsalor.menetrend.ui.secondary.appwidget.legacy;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.appcompat.app.AppCompatActivity;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.gui.widgets.FavoritesAppWidgetProvider;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.FavoriteSelection;
import unnamed.AdEventFactory;
import androidx.lifecycle.ViewModelLazy;
import unnamed.CallbackDispatcher;
import unnamed.ComposeContent;
import unnamed.WidgetSettingsFactory;
import unnamed.ActivityViewModelOwner;
import kotlin.jvm.internal.Reflection;
import unnamed.LegacySettingsScreenFragment;
import unnamed.PickedFavoriteViewModel;
import unnamed.ResultContract;
import unnamed.Analytics2;
import unnamed.DateFormatter;

public final class LegacyWidgetSettingsActivity extends AppCompatActivity {
    // Read by the screen's lambdas when they first touch this class; carries no value.
    public static final int ZERO = 0;
    public static final int CONFIG_FLAGS = 0;


    /**
     * This is assigned in onCreate and stays null before that, which requestWidgetPin checks.
     */
    public PickedFavoriteViewModel viewModel;

    /**
     * The launcher is registered during field initialization, before the activity starts, as the
     * Activity Result API requires.
     */
    public final ActivityResultLauncher pinLauncher = registerForActivityResult(
            new ResultContract((byte) 6), new CallbackDispatcher(this, (byte) 12));

    /**
     * Returns silently at the first unmet condition: API level below 26, a launcher without pin
     * support, no view model, no picked favorite, or favoriteState false.
     */
    public static final void requestWidgetPin(LegacyWidgetSettingsActivity legacyWidgetSettingsActivity) {
        Analytics2.INSTANCE.logEvent("button_click", "legacy_widget_request_pin", null);

        App app = App.instance;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(AdEventFactory.getApp());
        // requestPinAppWidget exists only from API 26, so the version test must short-circuit
        // before the support call.
        if (Build.VERSION.SDK_INT < 26 || !appWidgetManager.isRequestPinAppWidgetSupported())
            return;
        PickedFavoriteViewModel viewModel = legacyWidgetSettingsActivity.viewModel;
        if (viewModel == null)
            return;
        FavoriteSelection pickedFavorite = (FavoriteSelection) viewModel._pickedFavorite.getValue();
        if (pickedFavorite == null)
            return;
        // Unboxing throws if favoriteState ever holds null.
        boolean favoriteState = ((Boolean) viewModel.favoriteState.getValue()).booleanValue();
        if (!favoriteState)
            return;
        ComponentName provider = new ComponentName(AdEventFactory.getApp(), FavoritesAppWidgetProvider.class);
        Intent callback = new Intent(AdEventFactory.getApp(), LegacyWidgetPinReceiver.class);
        // The favorite travels in the callback intent, so the receiver can bind it once the system
        // adds the new widget's id.
        callback.putExtra("picked_favorite", pickedFavorite);
        // Mutable so the system can add the id of the pinned widget
        PendingIntent successCallback = PendingIntent.getBroadcast(AdEventFactory.getApp(), 0,
                callback, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // The null extras argument means no preview options are sent. Nothing is stored here;
        // binding happens only if the success broadcast arrives.
        appWidgetManager.requestPinAppWidget(provider, null, successCallback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = App.instance;
        AdEventFactory.getApp().initActivity(this);

        setTheme(R.style.AppTheme);

        EdgeToEdge.enable(this);
        DateFormatter.attach(this);

        // The id is INVALID_APPWIDGET_ID when the intent carries no such extra.
        int appWidgetId = getIntent().getIntExtra("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
        // Canceled unless the configuration is completed
        setResult(RESULT_CANCELED, new Intent().putExtra("appWidgetId", appWidgetId));

        // The factory gets the widget id, so the view model is created for this particular widget.
        WidgetSettingsFactory factory = new WidgetSettingsFactory(appWidgetId);
        ViewModelLazy pickVM = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PickedFavoriteViewModel.class),
                new ActivityViewModelOwner(this, (byte) 0), factory,
                new ActivityViewModelOwner(this, (byte) 1));
        viewModel = (PickedFavoriteViewModel) pickVM.getValue();

        boolean openedFromApp = getIntent().getBooleanExtra("opened_from_app", false);
        // This repeats the two-step check from requestWidgetPin. It is evaluated once per creation
        // and passed to the screen.
        boolean pinSupported = Build.VERSION.SDK_INT >= 26 && AppWidgetManager.getInstance(AdEventFactory.getApp()).isRequestPinAppWidgetSupported();

        ComposeContent.setContent(this, new ComposableLambdaImpl(-804502957, true, new LegacySettingsScreenFragment(
                openedFromApp, this, pinSupported, pickVM)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics2 analytics2 = Analytics2.INSTANCE;
        Analytics2.logScreen(this, "legacy_widget_settings", null);
    }
}
