/*
 * Runs the turn-by-turn navigation screen for a route kept as JSON under "route_json" in the
 * private "navigation" preferences, and closes the task at once when that value is empty.
 * onCreate, and onNewIntent when the new intent carries navigation_launched, store the activity in
 * the view's K field. Each then either requests the map with getMapAsync or, when O is already
 * true, calls onNavigationReady directly. That method decodes the route, starts the
 * NavigationView, binds the notification service and draws waypoint markers. It keeps the service
 * connection and notification helper in fields that onDestroy releases. The other lifecycle
 * callbacks forward to the view.
 */
package hu.torsalor.menetrend.ui.navigation;
import kotlinx.serialization.KSerializer;

import android.app.ComponentCaller;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.MapLibre;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.model.Point;
import org.maplibre.navigation.android.navigation.ui.v5.NavigationView;
import org.maplibre.navigation.android.navigation.ui.v5.NavigationViewModel;
import org.maplibre.navigation.android.navigation.ui.v5.NavigationViewOptions;
import org.maplibre.navigation.android.navigation.ui.v5.OnNavigationReadyCallback;
import org.maplibre.navigation.android.navigation.ui.v5.listeners.NavigationListener;
import org.maplibre.navigation.core.navigation.MapLibreNavigation;
import org.maplibre.navigation.android.navigation.ui.v5.notification.service.NavigationNotificationService;

import unnamed.BaseActivity;
import unnamed.LocaleContextWrapper;
import unnamed.MultiRoleHolder;
import unnamed.JsonHolder;
import kotlinx.serialization.json.Json;
import unnamed.AdEventFactory;
import org.maplibre.navigation.core.models.DirectionsRoute;
import unnamed.CallbackDispatcher;
import unnamed.ParcelReader2;
import unnamed.BackPressedCallback;
import unnamed.FlagsAndMapUtils;
import unnamed.NotificationHelper;
import unnamed.NavigationServiceConnection;
import unnamed.ViewModelStoreBuilder;
import unnamed.CompositeLifecycleObserver;
import unnamed.Assertions2;
import unnamed.Logger3;
import unnamed.TypedHolder;
import unnamed.ButtonUtils;
import org.maplibre.navigation.core.navigation.MapLibreNavigationOptions;
import unnamed.MultiActionFunction;
import unnamed.ClosestStep;
import unnamed.DialogClickHandler;
import unnamed.Analytics2;
import org.maplibre.navigation.core.routeprogress.RouteProgress;
import unnamed.GlanceWidgetUtils;

public class NavigationActivity extends BaseActivity implements OnNavigationReadyCallback, NavigationListener {
    /** Read by MultiActionFunction kind 8 (the status-bar style check) when it first touches this class; carries no value. */
    public static int sharedValue;
    public static final int DEFAULT_STATE = 0;

    public NavigationView navigationView;
    /**
     * All three labels get their wrapper texts in onCreate and start GONE; updateInfoViews makes
     * etaView and waypointCountView visible again, while remainingView stays hidden in the code
     * here.
     */
    public NavigationTextView waypointCountView, etaView, remainingView;
    /**
     * Both panels are hidden in onCreate and every use is null-checked; updateInfoViews shows
     * infoPanel, and nothing here shows secondaryPanel.
     */
    public View infoPanel;
    public View secondaryPanel;
    public RouteProgress navigationCallback;
    /**
     * Last route decoded by onNavigationReady; updateWaypointMarkers reads its waypoints.
     */
    public DirectionsRoute route;
    /**
     * Stays null until a route is applied, and updateInfoViews skips the count label while it is
     * null; onNavigationFinished sets it to 0.
     */
    public Integer waypointCount;
    /**
     * Owned by this activity together with notificationHelper: both are created in
     * onNavigationReady and released there before being replaced, and again in onDestroy.
     */
    public NavigationServiceConnection serviceConnection;
    public NotificationHelper notificationHelper;
    /**
     * Registered with the back dispatcher in onCreate.
     */
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, false, (byte) 5);

    /**
     * Mirrors the route's waypoints into the map style as a GeoJSON source plus a symbol layer. It
     * returns early while the view's J, its map or the style is missing, so it is retried from
     * onNavigationRunning and onResume. With no route or no waypoints nothing is touched, and any
     * earlier markers stay.
     */
    public final void updateWaypointMarkers() {
        if (navigationView.J == null) return;
        MapLibreMap map = navigationView.J.mapLibreMap;
        if (map == null) return;
        
        Style style = map.getStyle();
        if (style == null) return;
        
        List<Feature> arrayList = new ArrayList<>();
        if (route != null && route.waypoints != null) {
            // Each waypoint becomes a GeoJSON point; fromLngLat takes longitude first.
            for (Point point : route.waypoints.points) {
                arrayList.add(Feature.fromGeometry(org.maplibre.geojson.Point.fromLngLat(
                        point.getLongitude(), point.getLatitude())));
            }
            
            FeatureCollection fromFeatures = FeatureCollection.fromFeatures(arrayList);
            String sourceId = "custom-navigation-waypoint-source";
            Source sourceLayer = style.getSource(sourceId);
            
            // An existing source is updated in place, so repeated calls add no duplicate. A source
            // with this id but of another type stops the whole update before the layer is touched.
            if (sourceLayer == null) {
                style.addSource(new GeoJsonSource(sourceId, fromFeatures));
            } else if (sourceLayer instanceof GeoJsonSource) {
                ((GeoJsonSource) sourceLayer).setGeoJson(fromFeatures);
            } else {
                Logger3.warn("Source with id \"" + sourceId + "\" is not a GeoJsonSource");
                return;
            }
            
            String layerId = "custom-navigation-waypoint-layer";
            SymbolLayer symbolLayer = (SymbolLayer) style.getLayer(layerId);
            // The layer is dropped and added again on each call, so it is always built after its
            // source exists.
            if (symbolLayer != null) {
                style.removeLayer(symbolLayer);
            }
            
            // The bitmap is registered under the same name that the layer's iconImage property
            // uses.
            style.addImage("customNavigationWaypointMarker",
                    FlagsAndMapUtils.drawableToBitmap(GlanceWidgetUtils.getDrawable(this, R.drawable.ic_navigation_waypoint_marker)));
            
            Layer symbolLayer2 = new SymbolLayer(layerId, sourceId);
            // Icon size grows exponentially (base 1.5) with zoom between the stops. At zoom 11 the
            // progress between the 10 and 12 stops is (1.5^1-1)/(1.5^2-1)=0.4, which gives
            // 0.8+0.4*(1.3-0.8)=1.0. Allow-overlap and ignore-placement stop collisions from
            // hiding markers, and the bottom-left anchor puts that corner of the icon on the
            // waypoint.
            symbolLayer2.setProperties(PropertyFactory.iconImage("customNavigationWaypointMarker"),
                            PropertyFactory.iconSize(Expression.interpolate(
                                    Expression.exponential(1.5f),
                                    Expression.zoom(),
                                    Expression.stop(0f, 0.6f),
                                    Expression.stop(10f, 0.8f),
                                    Expression.stop(12f, 1.3f),
                                    Expression.stop(22f, 2.8f)
                            )), PropertyFactory.iconAllowOverlap(true), PropertyFactory.iconIgnorePlacement(true),
                            PropertyFactory.iconAnchor("bottom-left"));

            style.addLayer(symbolLayer2);
        }
    }

    /**
     * Asks for confirmation before leaving. The positive button goes to DialogClickHandler kind 4;
     * the negative button only dismisses the dialog.
     */
    public final void showExitDialog() {
        AlertDialog.Builder listener = new AlertDialog.Builder(this);

        listener.setTitle(R.string.navigation_leave);
        listener.setMessage(R.string.navigation_leave_confirm);
        listener.setPositiveButton(R.string.navigation_leave, new DialogClickHandler(this, (byte) 4));
        listener.setNegativeButton(R.string.navigation_leave_cancel, null);
        listener.show();
    }

    /**
     * Removes the stored route and its view settings, then ends the task. Once route_json is gone,
     * a later onCreate or onNewIntent finds it empty and closes at once. apply writes in the
     * background, so finishing does not wait for the disk.
     */
    public final void clearSavedRoute() {
        SharedPreferences prefs = getSharedPreferences("navigation", MODE_PRIVATE);
        prefs.edit()
             .remove("route_json")
             .remove("navigation_view_simulate_route")
             .remove("navigation_view_theme_preference")
             .remove("navigation_view_theme_preference")
             .remove("navigation_view_light_theme")
             .remove("navigation_view_dark_theme")
             .apply();

        finishAndRemoveTask();
    }

    /**
     * Reveals the views that onCreate hid. Only the wrapper of waypointCountView changes here, and
     * NavigationTextView applies it on its next setText. For example, a count of 3 picks the
     * plural form for 3 with 3 formatted in, and 0 uses navigation_no_waypoints.
     */
    public final void updateInfoViews() {
        if (etaView != null) {
            etaView.setVisibility(View.VISIBLE);
        }
        
        if (waypointCountView != null && waypointCount != null) {
            if (waypointCount > 0) {
                waypointCountView.setWrapperText(getResources().getQuantityString(R.plurals.navigation_waypoints_overflow, waypointCount, waypointCount));
            } else {
                waypointCountView.setWrapperText(getString(R.string.navigation_no_waypoints));
            }
            waypointCountView.setVisibility(View.VISIBLE);
        }
        
        if (infoPanel != null) {
            infoPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void attachBaseContext(Context baseContext) {
        // Wrapping before super routes the activity's resources through LocaleContextWrapper, so
        // every later getString here goes through it.
        super.attachBaseContext(new LocaleContextWrapper(baseContext));
    }

    /**
     * Applies the stored route to the NavigationView. isRunning comes from I.isRunning and decides
     * whether an earlier run is torn down first. A route that fails to decode only reaches
     * Assertions2.report, and the view is left unchanged.
     */
    @Override
    public final void onNavigationReady(boolean isRunning) {
        NavigationViewOptions.Builder builder = new NavigationViewOptions.Builder();
        builder.options = new MapLibreNavigationOptions();
        builder.simulateRoute = false;
        // Bit 1 of flags is set after each simulateRoute assignment, and bit 2 after enabled.
        builder.flags = (byte) (builder.flags | 1);
        builder.enabled = true;
        builder.flags = (byte) (builder.flags | 2);
        builder.owner = this;
        
        SharedPreferences prefs = getSharedPreferences("navigation", MODE_PRIVATE);
        String routeJson = prefs.getString("route_json", "");
        Json jsonFormat = (Json) JsonHolder.value.getValue();
        DirectionsRoute geoPoint = null;
        try {
            geoPoint = (DirectionsRoute) jsonFormat.decodeFromString((KSerializer) DirectionsRoute.Companion.serializer(), routeJson);
        } catch (IllegalArgumentException e) {
            // Malformed or not this version's JSON (SerializationException is one): left null.
        }
        
        if (geoPoint != null) {
            builder.route = geoPoint;
            // Simulation is read from preferences only once a route has decoded; until then it
            // stays false.
            builder.simulateRoute = getSharedPreferences("navigation", MODE_PRIVATE)
                    .getBoolean("navigation_view_simulate_route", false);
            builder.flags = (byte) (builder.flags | 1);
            
            MultiRoleHolder holder = new MultiRoleHolder(this, geoPoint.routeInfo);
            builder.observer = new CompositeLifecycleObserver(holder);
            
            navigationCallback = null;
            builder.dispatcher = new TypedHolder(this, (byte) 4);
            builder.progressListener = new ProgressListener(this);
            
            route = geoPoint;
            // For a run that is already active, G.b gets G(false) and the previous
            // MapLibreNavigation is cleared, stopped and reset before the new options go in.
            if (isRunning) {
                NavigationView navigationView = this.navigationView;
                ((NavigationView) navigationView.G.b).G(false);
                NavigationViewModel baseViewModel = navigationView.I;
                baseViewModel.mapProvider.clear(null);
                baseViewModel.mapProvider.stop();
                baseViewModel.mapProvider.reset();
            }
            
            waypointCount = route.waypoints.points.size();
            
            NavigationView navigationView2 = navigationView;
            navigationView2.x(builder.build());
            
            // Read after x(builder.build()) has run. When it is null, only a warning is logged,
            // and no service, helper, markers or info views are set up.
            MapLibreNavigation mapLibreNavigation = navigationView2.I.mapProvider;
            if (mapLibreNavigation != null) {
                // An optional closest step from the launching intent seeds setClosestPoint with
                // its latitude and longitude.
                ClosestStep closestStep = (ClosestStep) getIntent().getParcelableExtra("navigation_closest_step");
                if (closestStep != null) {
                    mapLibreNavigation.setClosestPoint(closestStep.latitude, closestStep.longitude);
                }
                
                // The helper and the connection are kept in fields so that onDestroy can release
                // them.
                // Those of an earlier run are released here, as onDestroy does, before they are
                // replaced.
                if (serviceConnection != null) {
                    unbindService(serviceConnection);
                    serviceConnection = null;
                }
                if (notificationHelper != null) {
                    notificationHelper.stopped = true;
                    getApplicationContext().unregisterReceiver(notificationHelper.receiver);
                    notificationHelper.notificationManager.cancel(9178);
                    notificationHelper = null;
                }
                NotificationHelper helper = new NotificationHelper(getApplicationContext(),
                        mapLibreNavigation, new ViewModelStoreBuilder((byte) 3), new CallbackDispatcher(this, (byte) 17));
                notificationHelper = helper;
                
                NavigationServiceConnection connection = new NavigationServiceConnection(mapLibreNavigation, helper);
                serviceConnection = connection;
                
                // BIND_AUTO_CREATE starts NavigationNotificationService if it is not running. The
                // binding lasts until unbindService is called, here on a later run or in
                // onDestroy.
                bindService(new Intent(this, NavigationNotificationService.class), connection, Context.BIND_AUTO_CREATE);
                
                updateInfoViews();
                updateWaypointMarkers();
            } else {
                Logger3.warn("MapLibreNavigation is null in onNavigationReady");
            }
            
        } else {
            Assertions2.report("Null directionsRoute");
        }
    }

    @Override
    public final void onNavigationFinished() {
        // Zero switches the count label to navigation_no_waypoints.
        waypointCount = 0;
        updateInfoViews();
    }

    @Override
    public final void onCancelNavigation() {
        // Cancelling asks for confirmation through the dialog instead of leaving directly.
        showExitDialog();
    }

    @Override
    public final void onNavigationRunning() {
        // Markers are drawn here too, because updateWaypointMarkers does nothing until the map
        // style exists.
        updateInfoViews();
        updateWaypointMarkers();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate so the views inflated below use it.
        setTheme(R.style.Theme_Menetrend_Navigation);
        super.onCreate(bundle);
        // EdgeToEdge.enable takes the status-bar style first, so the status bar is black in both
        // modes. The navigation bar gets a white scrim at alpha 230 in light mode and dark gray at
        // alpha 128 in dark mode, and MultiActionFunction kind 8 decides which mode applies.
        SystemBarStyle lightColors = SystemBarStyle.Companion.auto(
                Color.argb(230, 255, 255, 255), 
                Color.argb(128, 27, 27, 27), 
                new MultiActionFunction((byte) 8)
        );
        SystemBarStyle darkColors = SystemBarStyle.Companion.auto(Color.BLACK, Color.BLACK, new MultiActionFunction((byte) 8));
        EdgeToEdge.enable(this, darkColors, lightColors);
        
        // MapLibre.getInstance must run before the layout holding the map is inflated; the static
        // flag limits it to once per process.
        if (!ParcelReader2.mapInitialized) {
            App unused = App.instance;
            MapLibre.getInstance(AdEventFactory.getAppContext());
            ParcelReader2.mapInitialized = true;
        }
        
        setContentView(R.layout.navigation_activity);
        NavigationView navigationView = (NavigationView) findViewById(R.id.map_view);
        this.navigationView = navigationView;
        navigationView.y(bundle);
        
        waypointCountView = (NavigationTextView) this.navigationView.findViewById(R.id.waypoints);
        etaView = (NavigationTextView) this.navigationView.findViewById(R.id.eta);
        remainingView = (NavigationTextView) this.navigationView.findViewById(R.id.remaining);
        infoPanel = this.navigationView.findViewById(R.id.info_panel);
        secondaryPanel = this.navigationView.findViewById(R.id.secondary_panel);
        
        // Each label's wrapper is filled by its later setText; the labels stay GONE until
        // updateInfoViews.
        waypointCountView.setWrapperText(getString(R.string.navigation_waypoints));
        waypointCountView.setVisibility(View.GONE);
        
        etaView.setWrapperText(getString(R.string.navigation_eta));
        etaView.setVisibility(View.GONE);
        
        remainingView.setWrapperText(getString(R.string.navigation_remaining));
        remainingView.setVisibility(View.GONE);
        
        if (infoPanel != null) {
            infoPanel.setVisibility(View.GONE);
        }
        
        if (secondaryPanel != null) {
            secondaryPanel.setVisibility(View.GONE);
        }
        // The flag is removed so this intent no longer carries it; onNewIntent acts only on
        // intents that still do.
        boolean navigationLaunched = getIntent().getBooleanExtra("navigation_launched", false);
        if (navigationLaunched) {
            getIntent().removeExtra("navigation_launched");
        }
        // Passing this activity as the owner ties the callback to its lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        SharedPreferences prefs = getSharedPreferences("navigation", MODE_PRIVATE);
        String routeJson = prefs.getString("route_json", "");
        // With no stored route there is nothing to navigate, so the task closes. Otherwise the
        // initial camera position, if given, goes into N. The view then requests the map, or
        // onNavigationReady runs at once when O is already true.
        if (!routeJson.isEmpty()) {
            CameraPosition initialPosition = getIntent().getParcelableExtra("navigation_view_initial_map_position");
            if (initialPosition != null) {
                navigationView.K = this;
                navigationView.N = initialPosition;
                if (!navigationView.O) {
                    navigationView.y.getMapAsync(navigationView);
                    return;
                }
                onNavigationReady(navigationView.I.isRunning);
            } else {
                navigationView.K = this;
                if (!navigationView.O) {
                    navigationView.y.getMapAsync(navigationView);
                    return;
                }
                onNavigationReady(navigationView.I.isRunning);
            }
        } else {
            finishAndRemoveTask();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        
        // Releases what onNavigationReady kept, in this order: the service binding first, then the
        // helper. The helper is marked stopped, its receiver is unregistered from the application
        // context and notification 9178 is cancelled, all before the view's z().
        if (serviceConnection != null) {
            unbindService(serviceConnection);
            serviceConnection = null;
        }
        
        if (notificationHelper != null) {
            Context applicationContext = getApplicationContext();
            notificationHelper.stopped = true;
            applicationContext.unregisterReceiver(notificationHelper.receiver);
            NotificationManager notificationManager = notificationHelper.notificationManager;
            notificationManager.cancel(9178);
            notificationManager.cancel(9178);
            notificationHelper = null;
        }
        
        navigationView.z();
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public final void onLowMemory() {
        super.onLowMemory();
        navigationView.y.onLowMemory();
    }

    @Override
    public final void onNewIntent(Intent intent, ComponentCaller componentCaller) {
        super.onNewIntent(intent, componentCaller);
        // Acts only on a relaunch flagged with navigation_launched and repeats onCreate's route
        // check. onNavigationReady then tears down the old run first when I.isRunning is true.
        if (intent.getBooleanExtra("navigation_launched", false)) {
            intent.removeExtra("navigation_launched");
            SharedPreferences prefs = getSharedPreferences("navigation", MODE_PRIVATE);
            String routeJson = prefs.getString("route_json", "");
            if (!routeJson.isEmpty()) {
                CameraPosition initialPosition = getIntent().getParcelableExtra("navigation_view_initial_map_position");
                NavigationView navigationView = this.navigationView;
                if (initialPosition != null) {
                    navigationView.K = this;
                    navigationView.N = initialPosition;
                    if (!navigationView.O) {
                        navigationView.y.getMapAsync(navigationView);
                        return;
                    }
                    onNavigationReady(navigationView.I.isRunning);
                } else {
                    navigationView.K = this;
                    if (!navigationView.O) {
                        navigationView.y.getMapAsync(navigationView);
                        return;
                    }
                    onNavigationReady(navigationView.I.isRunning);
                }
            } else {
                finishAndRemoveTask();
            }
        }
    }

    @Override // android.app.Activity
    public final void onPause() {
        // The map view pauses its renderer only if it has been created.
        super.onPause();
        navigationView.y.onPause();
    }

    @Override // android.app.Activity
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        navigationView.A(bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics2 instance = Analytics2.instance;
        Analytics2.trackScreen(this, "navigation", "driver");
        NavigationView navigationView = this.navigationView;
        navigationView.y.onResume();
        // After the map resumes, the view's Q registry moves to RESUMED, and the markers are
        // retried in case the style now exists.
        LifecycleRegistry registry = navigationView.Q;
        registry.setCurrentState(Lifecycle.State.RESUMED);
        updateWaypointMarkers();
    }

    @Override // android.app.Activity
    public final void onSaveInstanceState(Bundle bundle) {
        navigationView.B(bundle);
        super.onSaveInstanceState(bundle);
    }

    @Override // android.app.Activity
    public final void onStart() {
        super.onStart();
        navigationView.C();
    }

    @Override // android.app.Activity
    public final void onStop() {
        super.onStop();
        navigationView.D();
    }
}
