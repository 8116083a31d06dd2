/*
 * Sets up a MapLibre map for navigation and offers a lookup of vector sources by URL. The
 * constructor needs a fully loaded style, activates and enables mapStyle with options built from a
 * theme attribute, and then creates the helpers that share the map. Those helpers are the location
 * layer, a theme-derived marker bitmap, the route controller, the marker manager, the viewport,
 * the camera tracker and the style controller. A listener list is shared with the dispatcher, and
 * the location options can be replaced after construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.android.maps.MapView;
import org.maplibre.android.style.sources.Source;
import org.maplibre.android.style.sources.VectorSource;

public final class NavigationMapManager {
    public static final int[] EMPTY_PADDING = {0, 0, 0, 0};
    public final MapView mapView;
    public final org.maplibre.android.maps.e mapLibreMap;
    public final MapLocationComponent mapStyle;
    public StyleLoader styleLoader;
    public final LocationLayer locationLayer;
    public final MarkerManager markerManager;
    public final RouteController routeController;
    public final NavigationViewport navigationViewport;
    public final CameraTracker mapCameraTracker;
    public final StyleController mapStyleController;
    public LocationOptions locationOptions;
    public LocationUpdateListener locationListener;
    public final CopyOnWriteArrayList listeners;
    public final ListenerDispatcher listenerDispatcher;

    public NavigationMapManager(MapView view, org.maplibre.android.maps.e map) {
        // The same copy-on-write list is handed to the dispatcher, so listeners can be added or
        // removed while a dispatch iterates over a snapshot.
        this.listeners = new CopyOnWriteArrayList();
        this.listenerDispatcher = new ListenerDispatcher(listeners, (byte) 0);
        // The defaults are interval 20, visible and animated; the field is not final, so callers
        // can swap these options later.
        LocationOptions options = new LocationOptions();
        options.interval = 20;
        options.visible = true;
        options.animated = true;
        this.locationOptions = options;
        this.mapView = view;
        this.mapLibreMap = map;
        this.mapStyle = map.j;
        org.maplibre.android.maps.k camera = map.d;
        camera.j(7.0);
        camera.i(18.0);
        Context context = view.getContext();
        org.maplibre.android.maps.j style = map.g();
        // Fall back to the default theme when the attribute does not resolve to an app resource
        int lightTheme = FlowCollector.resolveAttribute(context, 2130904273).resourceId;
        // Android resource ids pack package, type and entry as 0xPPTTEEEE, so a zero package byte
        // or a zero type byte marks an unusable id, just like the -1 sentinel.
        if (lightTheme == -1 || (lightTheme & (-16777216)) == 0 || (lightTheme & 16711680) == 0) {
            lightTheme = 2131886481;
        }
        ParcelableMapOptions locationOptions = ParcelableMapOptions.fromTheme(context, lightTheme);
        // A null style and a style whose loaded flag is false both end in an exception, so
        // construction must wait until the map's style has finished loading, and none of the
        // helpers below is created otherwise.
        if (style == null) {
            Assertions.throwNull("Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
            throw null;
        } else if (!style.f) {
            Logger.throwError("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
            throw null;
        } else {
            TransitRouteHandler options2 = new TransitRouteHandler(context, style, null, locationOptions, false);
            // The location component is activated with the theme-based options before it is
            // enabled.
            this.mapStyle.activate(options2);
            this.mapStyle.setEnabled(true);
            this.locationLayer = new LocationLayer(this.mapView, this.mapLibreMap);
            Context context2 = this.mapView.getContext();
            int markerResId = FlowCollector.resolveAttribute(context2, 2130904270).resourceId;
            // One bitmap made from the theme's marker drawable serves both the registration on the
            // next line and the MarkerImageListener added below.
            Bitmap markerBitmap = AdDefaults.drawableToBitmap(context2.getDrawable(markerResId));
            this.mapLibreMap.g().a("maplibre-navigation-marker", markerBitmap);
            SnapshotFetcher fetcher = new SnapshotFetcher(this.mapView, this.mapLibreMap, this.mapLibreMap.g());
            this.routeController = new RouteController(fetcher);
            MarkerImageListener listener = new MarkerImageListener(this.mapLibreMap, markerBitmap);
            this.mapView.a_2.m.add(listener);
            MarkerManager markerManager = new MarkerManager();
            markerManager.map = this.mapLibreMap;
            this.markerManager = markerManager;
            Context viewportContext = this.mapView.getContext();
            int viewportResId = FlowCollector.resolveAttribute(viewportContext, 2130904280).resourceId;
            this.navigationViewport = new NavigationViewport(this.mapView, this.mapLibreMap, viewportResId);
            this.mapCameraTracker = new CameraTracker(this.mapLibreMap, this.mapStyle);
            this.mapStyleController = new StyleController(this.mapLibreMap, this.mapStyle);
        }
    }

    /**
     * Returns the first VectorSource in list order whose URL contains query, skipping other kinds
     * of source and sources with a null URL; it returns null when nothing matches, including for
     * an empty list.
     */
    public static VectorSource findVectorSource(String query, List sources) {
        for (Source source : (List<Source>) sources) {
            if (source instanceof VectorSource) {
                VectorSource vectorSource = (VectorSource) source;
                vectorSource.checkThread();
                String url = vectorSource.nativeGetUrl();
                if (url != null && url.contains(query)) {
                    return vectorSource;
                }
            }
        }
        return null;
    }
}
