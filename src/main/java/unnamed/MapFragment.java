/*
 * Hosts a MapLibre MapView inside a fragment and connects the view's lifecycle, style loading, the
 * location display and the on-screen map buttons. onCreateView inflates the layout, sets up the
 * shared HTTP client and builds the MapView; onViewCreated requests the map asynchronously, and
 * onMapReady then loads the style held in the view model and registers the camera and click
 * listeners. loadStyle chooses either an online style URL or an offline tile source for the
 * region, and onStyleLoaded stores the style, rebuilds the info window and activates the location
 * component. The view model is shared through the nearest enclosing MapFragment, and the camera
 * position and follow mode survive in the saved-state bundle.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStore;

import kotlinx.coroutines.flow.MutableStateFlow;


import org.maplibre.android.location.LocationComponentActivationOptions;
import org.maplibre.android.location.LocationComponentOptions;
import org.maplibre.android.location.engine.AndroidLocationEngineImpl;
import org.maplibre.android.location.engine.LocationEngineProxy;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.common.widget.CheckableImageButton;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import org.maplibre.android.module.http.HttpRequestUtil;

import org.maplibre.android.MapLibre;
import org.maplibre.android.maps.MapLibreMapOptions;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.location.OnCameraTrackingChangedListener;
import org.maplibre.android.location.OnRenderModeChangedListener;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Style;
import org.maplibre.android.maps.UiSettings;
import org.maplibre.android.maps.renderer.MapRenderer;
import org.maplibre.android.net.ConnectivityReceiver;

public class MapFragment extends Fragment implements OnMapReadyCallback, MapLibreMap.OnMapClickListener, MapLibreMap.OnCameraMoveStartedListener, MapLibreMap.OnCameraMoveListener, MapLibreMap.OnCameraIdleListener, OnCameraTrackingChangedListener, OnRenderModeChangedListener {
    /**
     * Set in onCreateView only when every required child view is found; the button tint and
     * visibility helpers dereference it directly.
     */
    public FragmentMapBinding binding;
    /**
     * Assigned by activateLocationComponent and cleared in onDestroyView; onStart activates it
     * again when it is null but a style is present.
     */
    public LocationComponent locationComponent;
    /**
     * Registered in the constructor because Fragment result registration must happen before the
     * fragment reaches the created state.
     */
    public final ActivityLauncher resultLauncher;
    /**
     * Restored from saved state in onCreate, captured from the map in onPause, and applied as the
     * initial camera when the MapView is built.
     */
    public CameraPosition cameraPosition;
    /**
     * 0 means no following; clearFollowMode treats 0 as already cleared, and only 2 gives the
     * follow button the accent tint.
     */
    public int followMode;
    public Style style;
    public MapView mapView;
    public MapLibreMap map;
    /**
     * Read from the "region_id" argument; it selects the offline packages and forms part of the
     * tile cache key.
     */
    public String regionId;
    public BaseMapViewModel viewModel;
    /**
     * For online styles it is stored before setStyle, and for the offline style only after
     * setStyle has been issued.
     */
    public StyleId styleId;
    /**
     * Its static isEnabled check decides whether the location component is activated and whether
     * it is disabled before a style swap.
     */
    public final FieldTag flags = new FieldTag((byte) 26);
    /**
     * True after onMapReady, camera movement and camera idle, and false from the start of a camera
     * move; it gates tap handling and the padding camera update.
     */
    public boolean mapReady;
    /**
     * Once set, later requests for the already loaded style post no further task.
     */
    public boolean styleLoadPosted;
    /**
     * Zeroed in the constructor; updatePadding applies these values to the controls, the map, the
     * compass and the attribution.
     */
    public final MapPadding padding = new MapPadding();
    /**
     * Holds a strong reference to the offline provider, which keeps its weak cache entry alive; it
     * is null for online styles and after onDestroyView.
     */
    public MapTileProvider tileSource;
    public boolean pendingRestore;
    /**
     * Rebuilt for every loaded style, so it always refers to the current Style.
     */
    public MapInfoWindowController infoWindow;
    /**
     * OnMapReadyCallback objects that are told about the map at the end of onMapReady; the list is
     * emptied in onDestroyView.
     */
    public final ArrayList listeners = new ArrayList();

    /**
     * Builds the default options from theme attributes (no AttributeSet), with the MapLibre logo
     * hidden and the attribution offset 8 dp from the left and bottom edges.
     */
    public static MapLibreMapOptions createMapOptions(Context context) {
        MapLibreMapOptions options = MapLibreMapOptions.createFromAttributes(context, null);
        // Tiles are prefetched up to 4 zoom levels below the current level.
        options.setPrefetchZoomDelta(4);
        // Texture mode renders the map into a TextureView instead of a SurfaceView.
        options.textureMode(true);
        options.rotateGesturesEnabled(true);
        options.logoEnabled(false);
        options.compassGravity(8388659);
        options.attributionGravity(8388691);
        // The dp value is rounded to whole pixels, for example density 2.75 gives 22 px.
        int pixel = Math.round(context.getResources().getDisplayMetrics().density * 8.0f);
        options.attributionMargins(new int[]{pixel, 0, 0, pixel});
        options.foregroundLoadColor(AppHelpers.getThemeColor(context, R.attr.colorOutline));
        return options;
    }

    /**
     * The result launcher has to be registered here, during construction.
     */
    public MapFragment() {
        MapPadding mappadding = this.padding;
        mappadding.top = 0;
        mappadding.left = 0;
        mappadding.bottom = 0;
        mappadding.right = 0;

        this.resultLauncher = this.registerForResult(new ActivityResultCallback(this), new ActivityContract((byte) 4));
    }

    @Override
    public final void onMapReady(MapLibreMap map) {
        // Stored first because loadStyle returns immediately while map is null.
        this.map = map;

        // The style to load comes from the view model's styleState, which the offline fallback may
        // reset to Normal.
        if (!this.mapView.isDestroyed())
            this.loadStyle((StyleId) this.viewModel.styleState.getValue());

        // Set before updatePadding, so the padding below is also pushed to the camera.
        this.mapReady = true;

        float factor = this.mapView.getResources().getDisplayMetrics().density;

        UiSettings uiSettings = map.getUiSettings();
        int pixel = Math.round(factor * 8.0f);
        uiSettings.setAttributionMargins(pixel, 0, 0, pixel);
        map.addOnCameraMoveStartedListener(this);
        map.addOnCameraMoveListener(this);
        map.addOnCameraIdleListener(this);

        map.addOnMapClickListener(this);
        // Replaces the default attribution dialog with one that receives this fragment, the view's
        // context and the map.
        map.getUiSettings().setAttributionDialogManager(new MapGestureListener(this, this.mapView.getContext(), map));

        this.updatePadding(false);
        // The controls stay INVISIBLE from onCreateView until the map is ready.
        this.binding.controlsLayout.setVisibility(View.VISIBLE);

        // Extra listeners run last, after the style request and all listener and padding setup are
        // done.
        Iterator iter = this.listeners.iterator();
        while (iter.hasNext()) {
            OnMapReadyCallback listener = (OnMapReadyCallback) iter.next();
            listener.onMapReady(map);
        }
    }


    /**
     * Activates the location component for the current style. The flag must be enabled, and the
     * style must be non-null and fully loaded; otherwise it reports the failure and returns
     * without activating.
     */
    public final void activateLocationComponent() {
        LocationEngineProxy interactiveBuffer;

        flags.getClass();
        if (!FieldTag.isEnabled()) {
            return;
        }

        // Taken from the map before the style checks below, so it is set even when activation
        // stops early.
        this.locationComponent = map.getLocationComponent();

        LocationComponentOptions options = LocationComponentOptions.createFromAttributes(this.mapView.getContext(), R.style.MapFragmentMapOptions);

        LocationComponentOptions.Builder mapOptionsBuilder = options.toBuilder();

        // Applied after the themed options are copied, so they cannot turn pulse or accuracy
        // animation back on.
        mapOptionsBuilder.pulseEnabled(false).accuracyAnimationEnabled(false);

        LocationComponentOptions finalOptions = mapOptionsBuilder.build();

        // When CompatibilityUtils reports platform support, a CacheHolder engine is used;
        // otherwise Android's own location engine is used. Either one is wrapped in a
        // LocationEngineProxy.
        if (CompatibilityUtils.isGoogleMapsSupportedByPlatform()) {
            interactiveBuffer = new LocationEngineProxy(new CacheHolder(this.mapView.getContext(), (byte) 25));
        } else {
            interactiveBuffer = new LocationEngineProxy(new AndroidLocationEngineImpl(this.mapView.getContext()));
        }

        Context context = this.mapView.getContext();

        Style currentStyle = this.style;
        if (context == null) {
            Assertions.fail("Context in LocationComponentActivationOptions is null.");
            return;
        }

        if (currentStyle == null) {
            Assertions.fail("Style in LocationComponentActivationOptions is null. Make sure the Style object isn't null. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
            return;
        }

        if (!currentStyle.isFullyLoaded()) {
            Checks.failArgument("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.");
            return;
        }

        // The custom engine is passed explicitly together with useDefaultLocationEngine(true).
        LocationComponentActivationOptions newManager = LocationComponentActivationOptions.builder(context, currentStyle).locationEngine(interactiveBuffer).locationComponentOptions(finalOptions).useDefaultLocationEngine(true).build();

        this.locationComponent.activateLocationComponent(newManager);
        this.locationComponent.setLocationComponentEnabled(true);
        this.locationComponent.addOnCameraTrackingChangedListener(this);
        this.locationComponent.addOnRenderModeChangedListener(this);
        // Camera mode 8 and render mode 18 are the same values that resetLocationMode restores.
        this.locationComponent.setCameraMode(8, null);
        this.locationComponent.setRenderMode(18);

    }


    /**
     * Switches the map to the given style. Any style other than Offline resolves to a style URL.
     * Offline needs both region packages and serves tiles through a cached MapTileProvider, and
     * falls back to Normal when a package is missing. Nothing happens until the map exists.
     */
    public final void loadStyle(StyleId styleId) {
        StyleId offline;
        Context requireContextCompat;
        TypedArray typedArray;
        boolean z;
        int iOrdinal;
        Style currentStyle;
        Object hostOwner;
        String STYLE_URL;
        if (this.map == null) {
            return;
        }
        offline = StyleId.Offline;
        int selected = 1;
        // The ternary is just a test for styleId != Offline; Offline is handled in the second
        // branch.
        if ((styleId == offline ? (char) 0 : (char) 1) != 0) {
            this.styleId = styleId;
            this.tileSource = null;
            requireContextCompat = this.requireContext();
            // A null value clears any forced connection state, and the empty broadcast makes the
            // receiver apply the change immediately.
            MapLibre.setConnected(null);
            ConnectivityReceiver.instance(requireContextCompat).onReceive(requireContextCompat, new Intent());
            // The night flag comes from the isNightMode theme attribute and defaults to false when
            // it is absent.
            typedArray = this.mapView.getContext().obtainStyledAttributes(new int[]{R.attr.isNightMode});
            z = typedArray.getBoolean(0, false);
            typedArray.recycle();
            requireContextCompat = this.requireContext();
            iOrdinal = styleId.ordinal();
            // Ordinal 0 takes the configured normal style (for example NormalDark at night),
            // ordinal 1 builds a URL with no tile source, and any other ordinal fails the state
            // check.
            if (iOrdinal != 0) {
                if (iOrdinal != 1) {
                    Checks.failState("styleUrl is null. missing switch case?");
                    return;
                } else {
                    STYLE_URL = MapContent.buildMapStyleUrl(null, z);
                }
            } else if (z) {
                STYLE_URL = AppContainer.instance.getConfig().getMaps().getMaplibre().getNormalDark().getStyleUrl();
            } else {
                STYLE_URL = AppContainer.instance.getConfig().getMaps().getMaplibre().getNormalLight().getStyleUrl();
            }

            currentStyle = this.map.getStyle();
            // If the map already shows this URL, no reload happens; a DispatchTask is posted once
            // for the current style instead.
            if (currentStyle != null && STYLE_URL.equals(currentStyle.getUri())) {
                if (!this.styleLoadPosted) {
                    this.styleLoadPosted = true;
                    this.mapView.post(new DispatchTask(this, currentStyle, (byte) 6));
                }
                return;
            }

            // Before a style is replaced, the parent fragment, or failing that the host, is told
            // if it implements MapLibreMapListener.
            if (currentStyle != null) {
                Fragment fCurrentFragment = this.getParentFragment();
                MapLibreMapListener inteface = fCurrentFragment instanceof MapLibreMapListener ? (MapLibreMapListener) fCurrentFragment : null;

                if (inteface == null) {
                    hostOwner = this.getHost();
                    inteface = hostOwner instanceof MapLibreMapListener ? (MapLibreMapListener) hostOwner : null;
                }

                if (inteface != null) {
                    inteface.onStyleUnloading(currentStyle);
                }
            }

            // The location component is switched off before the style swap and is activated again
            // in onStyleLoaded.
            if (this.locationComponent != null) {
                flags.getClass();
                if (FieldTag.isEnabled()) {
                    this.locationComponent.setLocationComponentEnabled(false);
                }
            }

            this.map.setStyle(STYLE_URL, this::onStyleLoaded);
            return;
        }
        // Reached only for Offline, which needs both the map file and the render theme package for
        // the region.
        if ((styleId != offline ? 0 : selected) != 0) {
            ContentManager manager = ContentManager.INSTANCE;
            PackageState mapPackage = manager.findPackage(this.regionId, "maps/main.map");
            PackageState renderPackage = manager.findPackage(this.regionId, "maps/render.xml");
            if (mapPackage.isAvailable() && renderPackage.isAvailable()) {
                Context context = this.requireContext();
                // Unlike the online branch, this forces MapLibre to treat the network as
                // connected.
                MapLibre.setConnected(Boolean.TRUE);
                ConnectivityReceiver.instance(context).onReceive(context, new Intent());
                // Truncated to whole pixels, for example density 2.625 gives 672, which makes the
                // key "key-<region>-672".
                int tileSize = (int) (this.mapView.getResources().getDisplayMetrics().density * 256.0F);
                String regionId = this.regionId;
                String cacheKey = "key-" + regionId + "-" + tileSize;
                MapTileProvider provider = null;
                // Offline tiles are served through a local pseudo-host; providers are shared per region and tile size
                Object lock = TileSourceCache.lock;
                synchronized (lock) {
                    HashMap cache = TileSourceCache.cache;
                    // The cache holds weak references, so a provider no longer referenced
                    // elsewhere may come back as null and is replaced.
                    Reference reference = (WeakReference) cache.get(cacheKey);
                    if (reference != null) {
                        provider = (MapTileProvider) reference.get();
                    }
                    if (provider == null) {
                        provider = new MapTileProvider();
                        // The {z}, {x} and {y} placeholders stay literal for MapLibre to fill, and
                        // the region and tile size are baked into the URL.
                        provider.url = "https://mapsforge.local/tiles/" + regionId + ",{z},{x},{y}," + tileSize;
                        cache.put(cacheKey, new WeakReference<>(provider));
                    }
                }
                this.tileSource = provider;
                typedArray = this.mapView.getContext().obtainStyledAttributes(new int[]{R.attr.isNightMode});
                z = typedArray.getBoolean(0, false);
                typedArray.recycle();
                // The offline style URL is built around the provider's tile URL and the night
                // flag.
                STYLE_URL = MapContent.buildMapStyleUrl(this.tileSource.url, z);
                currentStyle = this.map.getStyle();
                if (currentStyle != null) {
                    Fragment parent = this.getParentFragment();
                    MapLibreMapListener unloadListener = parent instanceof MapLibreMapListener ? (MapLibreMapListener) parent : null;
                    if (unloadListener == null) {
                        hostOwner = this.getHost();
                        unloadListener = hostOwner instanceof MapLibreMapListener ? (MapLibreMapListener) hostOwner : null;
                    }
                    if (unloadListener != null) {
                        unloadListener.onStyleUnloading(currentStyle);
                    }
                }
                if (this.locationComponent != null) {
                    flags.getClass();
                    if (FieldTag.isEnabled()) {
                        this.locationComponent.setLocationComponentEnabled(false);
                    }
                }
                this.map.setStyle(STYLE_URL, this::onStyleLoaded);
                this.styleId = styleId;
                return;
            }
            // Offline package missing: say so and fall back to the normal online style
            Toast.makeText(this.requireContext(), R.string.offline_map_not_installed, Toast.LENGTH_SHORT).show();
            BaseMapViewModel model = this.viewModel;
            MutableStateFlow detailState = model.styleFlow;
            EmptyDetail empty = EmptyDetail.INSTANCE;
            detailState.getClass();
            detailState.setValue(empty);
            MutableStateFlow styleState = model.styleState;
            StyleId normal = StyleId.Normal;
            styleState.getClass();
            styleState.setValue(normal);
            BaseMapViewModel.saveDetail(empty);
            loadStyle(normal);
            return;
        }
        Checks.failState("initOfflineMap called with non-offline styleId");
    }


    /**
     * Callback for setStyle. It is ignored once the map or view has been torn down, because
     * onDestroyView nulls map and mapView.
     */
    public final void onStyleLoaded(Style newStyle) {
        MapLibreMap localMap = this.map;
        if (localMap == null || this.mapView == null || this.mapView.isDestroyed())
            return;

        this.style = newStyle;
        // Created before the listener is notified, so the listener sees a controller that is bound
        // to the new style.
        this.infoWindow = new MapInfoWindowController(this, this.mapView, localMap, newStyle);
        this.activateLocationComponent();

        // The parent fragment takes precedence over the host, as in loadStyle.
        Fragment fg = this.getParentFragment();
        MapLibreMapListener listener = null;

        if (fg instanceof MapLibreMapListener)
            listener = (MapLibreMapListener) fg;
        else {
            Object hostOwner = this.getHost();
            if (hostOwner instanceof MapLibreMapListener)
                listener = (MapLibreMapListener) hostOwner;
        }

        if (listener != null)
            listener.onMapStyleLoaded(newStyle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment has no arguments.
        this.regionId = this.requireArguments().getString("region_id");
        if (savedInstanceState != null) {
            this.followMode = savedInstanceState.getInt("currentFollowMode");
            this.cameraPosition = (CameraPosition) savedInstanceState.getParcelable("savedCameraPosition");
        }

        // The static flag ensures MapLibre.getInstance runs only once per process, however many
        // map fragments are created.
        if (!Compose.mapLibreInitialized) {
            App app = App.instance;
            MapLibre.getInstance(AdEventFactory.getApp());
            Compose.mapLibreInitialized = true;
        }

        // Nearest enclosing map host fragment, or this one when there is none
        Fragment topLevelMapFragment = this.getParentFragment();
        while (true) {
            if (topLevelMapFragment == null) {
                topLevelMapFragment = this;
                break;
            }
            if (topLevelMapFragment instanceof MapFragment) {
                break;
            }
            topLevelMapFragment = topLevelMapFragment.getParentFragment();
        }

        String regionId = this.regionId;
        // Throws NullPointerException when the "region_id" argument was missing.
        regionId.getClass();
        MapViewModelArgs args = new MapViewModelArgs(regionId);
        ViewModelStore manager = topLevelMapFragment.getViewModelStore();
        CreationExtras context = topLevelMapFragment.getDefaultViewModelCreationExtras();
        context.getClass();
        // The store of the enclosing map fragment is used, so nested map fragments share one view
        // model keyed "BaseMapViewModel".
        ViewModelProvider factory = new ViewModelProvider(manager, args, context);

        this.viewModel = (BaseMapViewModel) factory.get("BaseMapViewModel", Reflection.getOrCreateKotlinClass(BaseMapViewModel.class));
        DetailData detail = BaseMapViewModel.currentDetail();

        // setDetail is called only when the stored detail differs from the view model's current
        // one.
        if (!detail.equals(this.viewModel.styleFlow.getValue()))
            this.viewModel.setDetail(detail);

        this.viewModel.infoFlow.observe(this, new OnChangedListener(this, (byte) 0));
    }


    /**
     * Inflates the map layout, checks every required control, and fails with the missing view's
     * resource name when one is absent. On success it wires the buttons, prepares MapLibre's HTTP
     * client and inserts a fresh MapView beneath the controls.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.fragment_map, container, false);

        // The id of the view looked up last is reported if it is missing
        int viewId = R.id.map_location_button;
        CheckableImageButton locationButton = (CheckableImageButton) ItineraryCardKt.findChildViewById(view, R.id.map_location_button);
        if (locationButton != null) {
            viewId = R.id.map_layers_button;
            CheckableImageButton layersButton = (CheckableImageButton) ItineraryCardKt.findChildViewById(view, R.id.map_layers_button);
            if (layersButton != null) {
                viewId = R.id.map_zoom_in_button;
                CheckableImageButton zoomInButton = (CheckableImageButton) ItineraryCardKt.findChildViewById(view, R.id.map_zoom_in_button);
                if (zoomInButton != null) {
                    viewId = R.id.map_zoom_out_button;
                    CheckableImageButton zoomOutButton = (CheckableImageButton) ItineraryCardKt.findChildViewById(view, R.id.map_zoom_out_button);
                    if (zoomOutButton != null) {
                        viewId = R.id.map_controls_container;
                        RelativeLayout controlsLayout = (RelativeLayout) ItineraryCardKt.findChildViewById(view, R.id.map_controls_container);
                        if (controlsLayout != null) {
                            viewId = R.id.map_controls_top;
                            // The top and bottom containers are only checked for presence and are
                            // not kept in the binding.
                            if ((RelativeLayout) ItineraryCardKt.findChildViewById(view, R.id.map_controls_top) != null) {
                                viewId = R.id.map_controls_bottom;
                                if ((RelativeLayout) ItineraryCardKt.findChildViewById(view, R.id.map_controls_bottom) != null) {
                                    FrameLayout layoutMap = (FrameLayout) view;
                                    this.binding = new FragmentMapBinding(layoutMap, locationButton, layersButton, zoomInButton, zoomOutButton, controlsLayout);

                                    // One listener class serves all four buttons; the byte selects
                                    // the action (zoom in, zoom out, layers, location, in that
                                    // order).
                                    zoomInButton.setOnClickListener(new NavigationClickListener(this, (byte) 0));
                                    zoomOutButton.setOnClickListener(new NavigationClickListener(this, (byte) 1));
                                    layersButton.setOnClickListener(new NavigationClickListener(this, (byte) 2));
                                    locationButton.setOnClickListener(new NavigationClickListener(this, (byte) 3));
                                    // Made visible in onMapReady once the map exists.
                                    controlsLayout.setVisibility(View.INVISIBLE);

                                    // Shared HTTP client for map requests, created on first use
                                    OkHttpClient client = AppHelpers.httpClient;
                                    if (client == null) {
                                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                                        List interceptors = builder.interceptors();
                                        // The whole call has 15 s, and each connect, read and
                                        // write phase has 10 s.
                                        builder.callTimeout(15L, TimeUnit.SECONDS);
                                        builder.connectTimeout(10L, TimeUnit.SECONDS);
                                        builder.readTimeout(10L, TimeUnit.SECONDS);
                                        builder.writeTimeout(10L, TimeUnit.SECONDS);
                                        builder.certificatePinner(CertificatePinner.DEFAULT);
                                        interceptors.add(new MapsforgeRequestInterceptor((byte) 2));
                                        interceptors.add(new MapsforgeRequestInterceptor((byte) 3));
                                        // The client is built only once and stored statically, so
                                        // later fragments reuse it with the same interceptors.
                                        client = AppHelpers.httpClient = new OkHttpClient(builder);
                                    }
                                    // MapLibre sends its tile and style requests through this
                                    // client.
                                    HttpRequestUtil.setOkHttpClient(client);

                                    HttpRequestUtil.setLogEnabled(false);

                                    MapLibreMapOptions mapOptions;
                                    Bundle arguments = this.getArguments();
                                    // Options passed as the "MapLibreMapOptions" argument take
                                    // precedence over theme attributes.
                                    if (arguments != null && arguments.containsKey("MapLibreMapOptions")) {
                                        mapOptions = (MapLibreMapOptions) arguments.getParcelable("MapLibreMapOptions");
                                    } else {
                                        mapOptions = MapLibreMapOptions.createFromAttributes(context, null);
                                    }

                                    // Throws when the argument key was present but held null.
                                    Objects.requireNonNull(mapOptions, "options");

                                    // A saved or paused camera position overrides the camera
                                    // stored in the options.
                                    if (this.cameraPosition != null) {
                                        mapOptions.camera(this.cameraPosition);
                                    }

                                    MapView mapView = new MapView(inflater.getContext(), mapOptions);
                                    this.mapView = mapView;
                                    // Index 0 places the map first in the FrameLayout, so the
                                    // controls draw on top of it.
                                    layoutMap.addView(mapView, 0);

                                    this.updateFollowButtonTint();
                                    this.updateZoomButtons();

                                    return layoutMap;
                                }
                            }
                        }
                    }
                }
            }
        }

        // This is reached only when a required view is missing; viewId then names the lookup that
        // failed.
        Assertions.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));

        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        tileSource = null;
        locationComponent = null;
        // The MapView is destroyed here and not in onDestroy; the fields are nulled so that late
        // callbacks such as onStyleLoaded return early.
        mapView.onDestroy();
        mapView = null;

        listeners.clear();
        map = null;
        style = null;
    }

    @Override
    public final void onStart() {
        super.onStart();

        // MapView lifecycle calls must mirror the fragment's lifecycle.
        this.mapView.onStart();
        // Activates again only when a style is loaded but no component is held.
        if (this.locationComponent == null && this.style != null) {
            this.activateLocationComponent();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.mapView.onResume();

        this.updateZoomButtons();
    }

    @Override
    public final void onCameraMoveStarted(int currentMode) {
        // Taps are ignored and padding is not pushed to the camera until movement or idle sets
        // this back to true.
        this.mapReady = false;

        // Only move-start reason 1 clears follow mode; other reasons leave it as it is.
        if (currentMode == 1) {
            clearFollowMode();
        }
    }

    @Override
    public final void onCameraTrackingChanged(int currentMode) {
    }

    @Override
    public final void onRenderModeChanged(int currentMode) {
    }

    @Override
    public final void onPause() {
        super.onPause();

        MapLibreMap currentMap = this.map;

        if (currentMap != null) {
            // Captured before the MapView pauses; it is reused if the view is rebuilt and written
            // out in onSaveInstanceState.
            this.cameraPosition = currentMap.getCameraPosition();
        }

        this.mapView.onPause();

    }

    @Override
    public final void onStop() {
        super.onStop();

        this.mapView.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle r) {
        MapView currentMapView = this.mapView;

        // Throws NullPointerException if onCreateView did not build a MapView.
        currentMapView.getClass();
        if (r != null) {
            // The MapView is restored only when its own saved-state flag is present in the bundle.
            if (r.getBoolean("maplibre_savedState")) {
                currentMapView.onCreate(r);
            }
        }

        // onMapReady runs later, once the map is available.
        this.mapView.getMapAsync(this);
        // The map is usually not ready yet, so this only pads the controls.
        this.updatePadding(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onCameraTrackingDismissed() {
    }

    /**
     * Returns to mode 0, restores the default camera and render modes, and retints the follow
     * button; it does nothing when already in mode 0.
     */
    public final void clearFollowMode() {
        if (this.followMode == 0) {
            return;
        }

        this.followMode = 0;
        this.resetLocationMode();
        updateFollowButtonTint();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();

        if (this.mapView != null) {
            this.mapView.onLowMemory();
        }
    }

    /**
     * Each mode is written only when it differs from the current one, and nothing happens without
     * a location component.
     */
    public final void resetLocationMode() {
        if (this.locationComponent != null) {
            if (this.locationComponent.getCameraMode() != 8) {
                this.locationComponent.setCameraMode(8, null);
            }

            LocationComponent component = this.locationComponent;
            if (component.getRenderMode() != 18) {
                this.locationComponent.setRenderMode(18);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // These keys are the ones read back in onCreate.
        bundle.putInt("currentFollowMode", this.followMode);
        bundle.putParcelable("savedCameraPosition", this.cameraPosition);
        MapView currentMapView = this.mapView;
        if (currentMapView == null) {
            return;
        } else {
            // The MapView writes its own state into the same bundle, which onViewCreated checks
            // for the maplibre_savedState flag.
            currentMapView.onSaveInstanceState(bundle);
        }
    }

    public final void updateFollowButtonTint() {
        int color_resource_id;

        // Only mode 2 gets the accent color; for example mode 1 uses textSecondary.
        if (this.followMode == 2) {
            color_resource_id = R.color.colorAccent;
        } else {
            color_resource_id = R.color.textSecondary;
        }

        CheckableImageButton followButton = binding.followButton;
        followButton.setImageTintList(ContextCompat.getColorStateList(followButton.getContext(), color_resource_id));
    }

    public final void updateZoomButtons() {
        App app = App.instance;
        // The buttons are hidden unless the preference is enabled; running this on resume applies
        // preference changes made while the fragment was away.
        boolean showZoomButtons = AdEventFactory.getApp().preferences.sharedPreferences.getBoolean("map_show_zoom_buttons", false);
        binding.zoomInButton.setVisibility(showZoomButtons ? View.VISIBLE : View.GONE);
        binding.zoomOutButton.setVisibility(showZoomButtons ? View.VISIBLE : View.GONE);
    }

    /**
     * A tap on the info-window feature tells the window's listener and consumes the click. A tap elsewhere
     * hides the window and returns false, so the click passes on.
     */
    @Override
    public final boolean onMapClick(LatLng latlng) {
        // Taps during camera movement or before the map is ready fall straight through.
        if (this.mapReady) {
            MapInfoWindowController controller = this.infoWindow;
            if (controller != null) {
                MapLibreMap currentMap = this.map;
                Context context = controller.mapView.getContext();
                // MapQueries looks at the tap point for a feature of the common-info-window layer,
                // passing 6 as its size argument.
                if (MapQueries.queryFeatureAt(currentMap, context, latlng, 6, "common-info-window") != null) {
                    InfoWindow popup = controller.infoWindow;
                    if (popup != null) {
                        InfoWindowClickListener holder = popup.listener;
                        if (holder != null) {
                            holder.onInfoWindowClick();
                        }
                    }
                    return true;
                }
                controller.hideInfoWindow();
            }
        }

        return false;
    }

    /**
     * Applies the stored padding to the controls and the map, and offsets the compass and
     * attribution margins by it. When force is false and the map is ready, it also moves the
     * camera so the padding takes effect at once.
     */
    public final void updatePadding(boolean force) {
        View view = this.mapView;
        if (view == null) return;

        MapPadding padding = this.padding;
        int left = padding.left;
        int top = padding.top;
        int right = padding.right;
        int bottom = padding.bottom;

        float density = view.getResources().getDisplayMetrics().density;

        if (this.binding != null) {
            this.binding.controlsLayout.setPadding(left, top, right, bottom);
        }

        MapLibreMap currentMap = map;
        // Without a map only the controls are padded; onMapReady calls this again.
        if (currentMap == null) return;
        currentMap.setPadding(left, top, right, bottom);

        UiSettings uiController = this.map.getUiSettings();
        float extraSpace = density * 4.0f;

        // Every compass margin is the padding plus 4 dp; for example density 3 with left padding
        // 10 gives 22.
        int at = Math.round(extraSpace) + left;
        int bt = Math.round(extraSpace) + top;
        int ct = Math.round(extraSpace) + right;
        int dt = Math.round(extraSpace) + bottom;

        uiController.setCompassMargins(at, bt, ct, dt);

        // The attribution keeps its 8 dp offset from the left and bottom, added on top of the
        // padding.
        this.map.getUiSettings().setAttributionMargins(Math.round(density * 8.0f) + left, 0, 0, Math.round(density * 8.0f) + bottom);

        // Passing force as true skips the camera move but still updates the margins.
        if (this.mapReady && !force) {
            double[] paddings = new double[]{left, top, right, bottom};
            CameraUpdate update = CameraUpdateFactory.paddingTo(paddings);
            map.moveCamera(update);
        }
    }

    @Override
    public final void onCameraMove() {
        this.mapReady = true;
    }

    @Override
    public final void onCameraIdle() {
        this.mapReady = true;

        // Capping the animation frame rate lowers the work done at far-out zooms.
        if (this.locationComponent != null) {
            double zoom = this.map.getCameraPosition().zoom;
            int fps;
            // Each threshold is exclusive, for example zoom 12.3 gives 7 fps, 15.9 gives 15 and
            // 16.0 gives 60.
            if (zoom < 5.0) {
                fps = 2;
            } else if (zoom < 10.0) {
                fps = 5;
            } else if (zoom < 14.0) {
                fps = 7;
            } else {
                fps = zoom < 16.0 ? 15 : 60;
            }
            this.locationComponent.setMaxAnimationFps(fps);
        }
    }

    /** Registers the result callback with the contract (Fragment.registerForActivityResult); the launcher starts the contract's intent. */
    public final ActivityLauncher registerForResult(androidx.activity.result.ActivityResultCallback callback, androidx.activity.result.contract.ActivityResultContract contract) {
        androidx.activity.result.ActivityResultLauncher launcher = registerForActivityResult(contract, callback);
        // The returned launcher ignores requestCode and forwards only the intent.
        return (intent, requestCode) -> launcher.launch(intent);
    }
}
