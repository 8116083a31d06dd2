/*
 * Combines several unrelated roles in one class, and the role depends on `kind` and on the
 * constructor used; the five untyped fields mean different things in each role. As a place
 * action-mode callback (kind 0), the constructor starts a background name or address lookup,
 * `onCreateActionMode` and `onPrepareActionMode` build the menu, `onActionItemClicked` navigates,
 * and `onDestroyActionMode` cancels the lookup. As a help-overlay controller (kind 7),
 * `showOverlay` and `dismissOverlay` run one overlay at a time, and each help id shown is recorded
 * in shared preferences. As a `Lazy` (kind 20 or other byte kinds), `getValue` creates a ViewModel
 * once and caches it; kind 10 only holds map state.
 */
package unnamed;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.appcompat.view.ActionMode;
import androidx.compose.ui.text.ParagraphIntrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Style;

import transit.impl.vegas.model.NativeStation;
import transit.model.Place;
import transit.model.Stop;
import unnamed.outlined.TaskUtils;

public final class PlaceMenuHelper implements ActionMode.Callback, ViewListener, Lazy {
    /**
     * Shared by all instances and opened lazily by `initPrefs`; `shouldShowHelp` reads it without
     * opening it, so the kind 7 constructor (which calls `initPrefs`) must have run first.
     */
    public static SharedPreferences helpPrefs;
    // Selects which of the combined roles this instance plays.
    public final byte kind;
    /**
     * A `PlaceActionHost` for kind 0, the `MainActivity` for kind 7, the ViewModel's `KClass` in
     * the `Lazy` role, and a `Context` for kind 10.
     */
    public Object host;
    /**
     * The selected `Place` for kind 0, the `HelpOverlayView` for kind 7, the factory producer in
     * the `Lazy` role, and the `Style` for kind 10.
     */
    public Object view;
    /**
     * The live `ActionMode` between create and destroy for kind 0, the screen's `ViewListener`
     * while an overlay is shown for kind 7, the extras producer in the `Lazy` role, and the camera
     * position for kind 10.
     */
    public Object listener;
    /**
     * The `PlaceNameResolver` whose scope owns the lookup job for kind 0, the back callback while
     * an overlay is shown for kind 7, the cached ViewModel in the `Lazy` role, and the bounds for
     * kind 10.
     */
    public Object sink;
    /**
     * The region id string for kind 0, the id of the help currently shown (null when none) for
     * kind 7, the store producer in the `Lazy` role, and the map for kind 10.
     */
    public Object payload;

    public PlaceMenuHelper(PlaceActionHost serviceController, String str, Place place) {
        this.kind = 0;
        boolean z = false;
        this.host = serviceController;
        this.payload = str;
        this.view = place;
        PlaceNameResolver resolver = new PlaceNameResolver(str);
        this.sink = resolver;
        Place place2 = (Place) this.view;
        // Stops, stations and mobility items already carry real names, so they skip both
        // `showPlace` and any lookup.
        if (place2 instanceof Stop || place2 instanceof NativeStation || (place2 instanceof MobilityStation) || (place2 instanceof MobilityFreeVehicle)) {
            return;
        }
        // The flag is true while something still needs resolving. For example, a located place
        // with only a generated name gives `!true || !false`, so it passes true.
        serviceController.showPlace(place2, !PlaceLookup.isLocated(place2) || !((Place) this.view).hasNonGeneratedName() ? true : z);
        // A located place with a real name needs nothing more; a located place with a generated
        // name gets a reverse address lookup.
        if (PlaceLookup.isLocated((Place) this.view)) {
            if (((Place) this.view).hasNonGeneratedName()) {
                return;
            }
            Place ref = (Place) this.view;
            ref.getClass();
            PlaceAddressLookup addressLookup = new PlaceAddressLookup(this, ref);
            ScopeImpl scope = resolver.scope;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The lookup runs on the IO dispatcher inside the resolver's scope, so cancelling that
            // scope's job in `onDestroyActionMode` stops it.
            AppHelpers5.startCoroutineDefault(scope, Dispatchers.getIO(), null, new ResolveTask(addressLookup, resolver, null, (byte) 3), 2);
            return;
        }
        // A place without a location is resolved from its name instead.
        String ref2 = ((Place) this.view).getName();
        ref2.getClass();
        PlaceNameLookup nameLookup = new PlaceNameLookup(this, ref2);
        ScopeImpl scope = resolver.scope;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        AppHelpers5.startCoroutineDefault(scope, Dispatchers.getIO(), null, new ResolveTask(nameLookup, resolver, null, (byte) 3), 2);
    }

    /**
     * Opens the "help-manager" file in private mode on the first call; later calls return at once.
     */
    public static void initPrefs() {
        if (helpPrefs != null) {
            return;
        }
        App app = App.instance;
        helpPrefs = AdEventFactory.getApp().getSharedPreferences("help-manager", 0);
    }

    /**
     * The key is "screen_shown_" plus the id, so `markHelpShown("map")` sets "screen_shown_map",
     * the same key `shouldShowHelp` tests; `apply` writes asynchronously.
     */
    public static void markHelpShown(String helpId) {
        initPrefs();
        helpPrefs.edit().putBoolean("screen_shown_" + helpId, true).apply();
    }

    /**
     * Must only be called while an overlay is shown, because the back callback in `sink` is
     * removed without a null check. The back callback goes first so back presses stop reaching the
     * closed overlay. `z` selects a 300 ms fade-out or an immediate hide; a view that is already
     * GONE (8) is left alone.
     */
    public void dismissOverlay(boolean z) {
        ((BackCallback) this.sink).remove();
        this.sink = null;
        HelpOverlayView overlayView = (HelpOverlayView) this.view;
        if (overlayView.getVisibility() != 8) {
            if (z) {
                overlayView.fadingOut = true;
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(300L);
                alphaAnimation.setAnimationListener(new FadeOutListener(overlayView, (byte) 2));
                overlayView.startAnimation(alphaAnimation);
            } else {
                overlayView.clearAnimation();
                overlayView.fadingOut = false;
                overlayView.setVisibility(8);
            }
        }
        // Only an overlay that was actually shown is recorded, so it is not offered again.
        Object obj = this.payload;
        if (obj != null) {
            markHelpShown((String) obj);
        }
        // The listener is captured before the state is cleared, and `onCancel` runs last, so any
        // `showOverlay` call made from it sees no overlay active.
        ViewListener viewListener = (ViewListener) this.listener;
        this.payload = null;
        this.listener = null;
        overlayView.helpOverlay = null;
        overlayView.removeAllViews();
        if (viewListener != null) {
            viewListener.onCancel();
        }
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        String str = (String) this.payload;
        menuItem.getClass();
        Activity context = ((PlaceActionHost) this.host).getActivity();
        if (context != null) {
            Analytics2.trackMenuItemClick(context, menuItem);
            Place place = (Place) this.view;
            switch (menuItem.getItemId()) {
                case R.id.action_place_departures:
                    MainActivity.switchToView(context, new NearbyDeparturesArgs(str, null, place), null, false);
                    break;
                case R.id.action_place_nearby_stations:
                    str.getClass();
                    MainActivity.switchToView(context, new NearbyStationsArgs(str, "nearby", null, place), null, false);
                    break;
                case R.id.action_place_nearby_stops:
                    str.getClass();
                    MainActivity.switchToView(context, new StopsListRequest(str, "nearby", null, place), null, false);
                    break;
                // "Plan from" puts the place in the origin slot of the directions arguments; "plan
                // to" below puts it in the destination slot.
                case R.id.action_place_plan_from:
                    str.getClass();
                    place.getClass();
                    MainActivity.switchToView(context, new DirectionsArgs(str, place, null, null, null, null), null, false);
                    break;
                case R.id.action_place_plan_to:
                    str.getClass();
                    place.getClass();
                    MainActivity.switchToView(context, new DirectionsArgs(str, null, place, null, null, null), null, false);
                    break;
                // A stop opens by its id, a native station by its stop ids, and mobility items by
                // their own id. Other places do nothing here, and `onPrepareActionMode` hides this
                // item for them.
                case R.id.action_place_details:
                    if (place instanceof Stop) {
                        MainActivity.switchToView(context, new ScreenState2(str, ((Stop) place).getId(), null), null, false);
                    } else if (place instanceof NativeStation) {
                        NativeStation stationInfo = (NativeStation) place;
                        MainActivity.switchToView(context, new ScreenState2(str, stationInfo.getStopIds(), null), null, false);
                    } else if (place instanceof MobilityStation) {
                        MobilityStation mobilityStation = (MobilityStation) place;
                        MainActivity.switchToView(context, new MobilityStationDetails(str, mobilityStation.id), null, false);
                    } else if (place instanceof MobilityFreeVehicle) {
                        MobilityFreeVehicle mobilityFreeVehicle = (MobilityFreeVehicle) place;
                        MainActivity.switchToView(context, new MobilityVehicleDetails(str, mobilityFreeVehicle.id), null, false);
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public void onCancel() {
    }

    // The anchor, state and page callbacks of ViewListener: the help overlay never sends them.
    @Override
    public void onViewShown(View anchor) {
    }

    @Override
    public void onViewHidden(View anchor) {
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * The dismiss button closes the overlay with a fade; every other id is passed on to the
     * screen's listener, if one is set.
     */
    @Override
    public void onViewClicked(int viewId) {
        if (viewId == R.id.place_overlay_dismiss) {
            dismissOverlay(true);
            return;
        }
        ViewListener viewListener = (ViewListener) this.listener;
        if (viewListener != null) {
            viewListener.onViewClicked(viewId);
        }
    }

    /**
     * The ViewModel key depends on the kind: 20 uses a fixed key, and any other kind uses the
     * class-based default key in `getValue`.
     */
    public PlaceMenuHelper(KClass modelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer, byte b) {
        this.kind = b;
        this.host = modelClass;
        this.payload = storeProducer;
        this.view = factoryProducer;
        this.listener = extrasProducer;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu actionMenu) {
        this.listener = actionMode;
        actionMode.setTitle(((Place) this.view).getName());
        Activity activity = ((PlaceActionHost) this.host).getActivity();
        MenuInflater supportMenuInflater;
        if (activity == null || (supportMenuInflater = activity.getMenuInflater()) == null) {
            supportMenuInflater = actionMode.getMenuInflater();
        }
        supportMenuInflater.inflate(R.menu.menu_place, actionMenu);
        return true;
    }

    /**
     * Passes attach events to the screen listener only while one is registered; detach events are
     * handled the same way further down.
     */
    @Override
    public void onViewAttached(View view) {
        ViewListener viewListener = (ViewListener) this.listener;
        if (viewListener != null) {
            viewListener.onViewAttached(view);
        }
    }

    /**
     * Builds one full-screen overlay, attaches it to the activity's content view and keeps it
     * hidden until `showOverlay`.
     */
    public PlaceMenuHelper(MainActivity activity) {
        this.kind = 7;
        initPrefs();
        this.host = activity;
        HelpOverlayView overlayView = new HelpOverlayView(activity);
        overlayView.fadingOut = false;
        overlayView.setWillNotDraw(false);
        overlayView.setClickable(true);
        overlayView.setFocusable(true);
        overlayView.setFocusableInTouchMode(true);
        overlayView.setDrawingCacheEnabled(false);
        // Unit 1 is DIP, so this is one dp in pixels. At density 3 it gives a 3 px stroke, 9 px
        // highlight padding and 12 px corner radii.
        float applyDimension = TypedValue.applyDimension(1, 1.0F, overlayView.getResources().getDisplayMetrics());
        overlayView.strokeWidth = 1.0F * applyDimension;
        overlayView.highlightPadding = 3.0F * applyDimension;
        overlayView.cornerRadiusY = overlayView.cornerRadiusX = applyDimension * 4.0F;
        (overlayView.clearPaint = new Paint()).setColor(-1);
        overlayView.clearPaint.setAntiAlias(true);
        overlayView.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        (overlayView.strokePaint = new Paint()).setColor(-1);
        overlayView.strokePaint.setAntiAlias(true);
        overlayView.strokePaint.setStrokeWidth(overlayView.strokeWidth);
        overlayView.updateOverlay();
        this.view = overlayView;
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(overlayView, new ViewGroup.LayoutParams(-1, -1));
        ContentInsets insets = activity.appliedInsets;
        // Applies the activity's current insets so the overlay lines up with content laid out
        // inside the system bars.
        overlayView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        overlayView.setVisibility(8);
    }

    /**
     * Three conditions must all hold: the global "pref_show_help" setting is on (true by default),
     * this id has not been marked as shown, and no overlay is currently up. After
     * `markHelpShown("map")`, `shouldShowHelp("map")` is false.
     */
    public boolean shouldShowHelp(String helpId) {
        App app = App.instance;
        ConsentPreferences settingsStore = AdEventFactory.getApp().preferences;
        settingsStore.getClass();
        return settingsStore.prefs.getBoolean("pref_show_help", true) && !helpPrefs.getBoolean("screen_shown_".concat(helpId), false) && ((String) this.payload) == null;
    }

    /**
     * Forgets the mode and clears the host's selection. It then cancels the resolver's job so a
     * late lookup cannot update a place that is no longer selected, and invalidates the host.
     */
    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        this.listener = null;
        PlaceActionHost placeActionHost = (PlaceActionHost) this.host;
        placeActionHost.clearSelection();
        ((PlaceNameResolver) this.sink).scope.job.cancel(null);
        placeActionHost.invalidate();
    }

    @Override
    public void onViewDetached(View view) {
        ViewListener viewListener = (ViewListener) this.listener;
        if (viewListener != null) {
            viewListener.onViewDetached(view);
        }
    }

    /**
     * If another overlay is still up, it logs the id and closes the old one without a fade. That
     * close also marks the old one as shown and calls its listener's `onCancel`. `listener` and
     * `payload` are assigned only afterward, because the dismiss clears them. A new back callback
     * is then registered with the activity as its lifecycle owner.
     */
    public synchronized void showOverlay(HelpOverlay helpOverlay, String str, ViewListener screenListener) {
        if (((String) this.payload) != null) {
            Object[] objArr = {str};
            Diagnostics.INSTANCE.getClass();
            LogFacade.logError(objArr);
            dismissOverlay(false);
        }
        this.listener = screenListener;
        this.payload = str;
        ((HelpOverlayView) this.view).setListener(this);
        ((HelpOverlayView) this.view).setHelpOverlay(helpOverlay);
        HelpOverlayView overlayView = (HelpOverlayView) this.view;
        overlayView.setVisibility(0);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300L);
        overlayView.startAnimation(alphaAnimation);
        this.sink = new BackCallback(this, false, (byte) 1);
        ((MainActivity) this.host).getOnBackPressedDispatcher().addCallback((MainActivity) this.host, (BackCallback) this.sink);
    }

    /**
     * The details item appears only for the four place kinds that `onActionItemClicked` can open.
     * Nearby stations appear only when the region has bike rental data.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        menu.getClass();
        MenuItem item = menu.findItem(R.id.action_place_details);
        Place place = (Place) this.view;
        item.setVisible(place instanceof Stop || place instanceof NativeStation || place instanceof MobilityStation || place instanceof MobilityFreeVehicle);
        menu.findItem(R.id.action_place_nearby_stations).setVisible(AppContainer.instance.getRegions().getDataForRegion((String) this.payload).getFeatures().getHasBikeRentalData());
        return true;
    }

    @Override
    public Object getValue() {
        ViewModel baseViewModel;
        switch (this.kind) {
            case 20:
                baseViewModel = (ViewModel) this.sink;
                if (baseViewModel == null) {
                    ViewModelStore modelStore = (ViewModelStore) ((Function0) this.payload).invoke();
                    ViewModelProvider.Factory modelFactory = (ViewModelProvider.Factory) ((Function0) this.view).invoke();
                    CreationExtras modelExtras = (CreationExtras) ((Function0) this.listener).invoke();
                    modelStore.getClass();
                    modelFactory.getClass();
                    modelExtras.getClass();
                    // Kind 20 stores the model under the fixed key "BaseMapViewModel", so every
                    // holder with that key and the same store gets one shared instance.
                    baseViewModel = new ViewModelProvider(modelStore, modelFactory, modelExtras).get("BaseMapViewModel", (KClass) this.host);
                    this.sink = baseViewModel;
                }
                break;
            default:
                baseViewModel = (ViewModel) this.sink;
                if (baseViewModel == null) {
                    ViewModelStore modelStore2 = (ViewModelStore) ((Function0) this.payload).invoke();
                    ViewModelProvider.Factory modelFactory2 = (ViewModelProvider.Factory) ((Function0) this.view).invoke();
                    CreationExtras modelExtras2 = (CreationExtras) ((Function0) this.listener).invoke();
                    modelStore2.getClass();
                    modelFactory2.getClass();
                    modelExtras2.getClass();
                    ViewModelProvider modelProvider = new ViewModelProvider(modelStore2, modelFactory2, modelExtras2);
                    KClass modelClass = (KClass) this.host;
                    // The key is the prefix plus the qualified class name. Local and anonymous
                    // classes have no qualified name, so they reach the failure branch and nothing
                    // is cached.
                    String qualifiedName = modelClass.getQualifiedName();
                    if (qualifiedName != null) {
                        baseViewModel = modelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
                        this.sink = baseViewModel;
                    } else {
                        Failures.illegalArgument("Local and anonymous classes can not be ViewModels");
                        baseViewModel = null;
                    }
                }
                break;
        }
        return baseViewModel;
    }

    @Override
    public boolean isInitialized() {
        switch (this.kind) {
            case 20:
                return this.sink != null;
            default:
                return this.sink != null;
        }
    }

    /**
     * Stores the five values as given, for roles that fill the fields directly.
     */
    public PlaceMenuHelper(Object host, Object payload, Object view, Object listener, Object sink, byte kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.view = view;
        this.listener = listener;
        this.sink = sink;
    }

    public PlaceMenuHelper(Context context, MapView mapView, MapLibreMap map, Style style,
            CameraPosition cameraPosition, LatLngBounds bounds) {
        // `mapView`, `map`, `style` and `bounds` are null-checked through `getClass`, and
        // `mapView` is not stored. `cameraPosition` is not checked, so it may be null.
        this.kind = 10;
        mapView.getClass();
        map.getClass();
        style.getClass();
        bounds.getClass();
        this.host = context;
        this.payload = map;
        this.view = style;
        this.listener = cameraPosition;
        this.sink = bounds;
    }
}
