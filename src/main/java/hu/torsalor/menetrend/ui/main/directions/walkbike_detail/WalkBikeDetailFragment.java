/*
 * Shows the detail of a planned walking or cycling route: a list with a header item followed by
 * one row per turn instruction, and the same route drawn over an embedded map. The screen request
 * read from the arguments supplies mode, endpoints, region and an optional summary, while the
 * route itself is fetched asynchronously by fetchItinerary and rendered by showItinerary once
 * stored in itinerary. Drawing needs both the itinerary and a loaded map style, so showItinerary
 * and the style callback a each call drawItineraryOnMap when the other half is already present. In
 * bicycle mode a row of preset buttons chooses the routing preset and triggers a refetch, and
 * sliding the bottom sheet fades an overlay and changes the map's bottom padding.
 */
package hu.torsalor.menetrend.ui.main.directions.walkbike_detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.b0_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MultiTypeAdapter;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;
import com.google.android.gms.internal.ads.v3_2;
import com.google.android.gms.internal.ads.y5_2;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.w_2;
import com.mapbox.mapboxsdk.maps.y_2;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import config.ConfigManager;

import eu.oblalix.codelib.mapcontentview.ThreePhaseSheetBehavior;

import gl.k_2;

import hu.torsalor.menetrend.budapest.R;
import hu.torsalor.menetrend.config.entities.data.OtherApisConfig;
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.EncodedGeometry;
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItinerary;
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItineraryLeg;
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItineraryStep;
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.Summary;
import hu.torsalor.menetrend.ui.common.utils.EmptyViewHolder;
import hu.torsalor.menetrend.ui.common.widget.CheckableButton;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.main.ScreenArguments;
import hu.torsalor.menetrend.ui.main.Screens;
import hu.torsalor.menetrend.ui.main.map.CommonMapFragment;

import items.CompositeItemList;
import items.ItemList;
import items.SingleItemList;

import java.lang.ref.Reference;
import java.util.ArrayList;

import mappopup.MapPopupController;
import mappopup.PopupOptions;

import maputils.MapFeatureUtils;

import rl.h1_2;

import screen.ScreenInsets;
import screen.TitleUpdater;

import state.FragmentStateHelper;

import theme.ThemeUtils;

import transit.model.Place;

import walkbike.CameraMoveHandler;
import walkbike.InstructionItem;
import walkbike.InstructionListener;
import walkbike.ItineraryHeaderBinder;
import walkbike.ItineraryResultHandler;
import walkbike.PresetOption;

import wl.r_2;

/**
 * Besides the list and retry callbacks, the map-side callbacks are j (map ready), a (style
 * loaded), s0 (style dropped) and t0 (map click), all defined below.
 */
public class WalkBikeDetailFragment extends BaseFragment implements EmptyViewHolder.RetryListener, y_2, CommonMapFragment.MapListener, InstructionListener, MapboxMap.k_2 {
    public static final int DEFAULT_INDEX = 0;

    /**
     * mapboxMap is set in j and cleared in c1; mapStyle is set in a and cleared in s0 and c1, and
     * drawing on the map is skipped while it is null.
     */
    public CommonMapFragment mapFragment;
    public MapboxMap mapboxMap;
    public Style mapStyle;

    /**
     * Filled from the screen request in Y0; isBicycleMode is true only when mode is exactly
     * "BICYCLE". itinerary stays null until a fetch succeeds and is reset to null on every preset
     * click.
     */
    public Screens.WalkBikeDetailScreen request;
    public String mode;
    public boolean isBicycleMode;
    public Place source, destination;
    public Summary summary;
    public SimpleItinerary itinerary;

    /**
     * Wall-clock millisecond deadline read by updateMapOverlay; while the current time is before
     * it, the padding change is flagged as happening during a camera move.
     */
    public long cameraMoveUntil = 0;

    /**
     * Built in a1 in id order 1, 2, 3, so a preset id minus one is its index in this list; the
     * list stays empty in walking mode.
     */
    public ArrayList<PresetOption> presets;
    public int stepColor, bikeColor, walkColor;

    @BindView CoordinatorLayout coordinatorLayout;
    @BindView ViewGroup mainContainer;
    @BindView ViewGroup mapContainer;
    @BindView View mapOverlayView;
    @BindView ViewGroup headerContainer;
    @BindView View headerShadowView;
    @BindView ViewGroup emptyContainer;
    @BindView RecyclerView recyclerView;
    public ItineraryAdapter adapter;
    public EmptyViewHolder emptyViewHolder;

    /**
     * Saved in m1 and restored in Y0. A currentPresetId of 0 means no preset has been chosen yet;
     * needMoveAndZoom makes the next draw fit the camera to the route; initialMove is raised at
     * every view creation and cleared after the first draw.
     */
    @State int currentPresetId;
    @State boolean needMoveAndZoom = true;
    @State boolean initialMove;

    public ThreePhaseSheetBehavior<? extends View> sheetBehavior;

    /**
     * Static handler for the preset buttons: it records the tapped preset, refreshes the checked
     * states and discards the current route so a new one is fetched with the new preset.
     */
    public static void onPresetClicked(WalkBikeDetailFragment this_, View view) {
        if (!this_.T0()) return;
        int presetId = ((PresetOption) view.getTag()).id;
        // Tapping the preset that is already selected refits the camera after the refetch;
        // switching to a different preset leaves needMoveAndZoom as it was, so the camera keeps
        // the user's view unless a fit is still pending.
        if (this_.currentPresetId == presetId) {
            this_.needMoveAndZoom = true;
        }
        this_.currentPresetId = presetId;
        this_.updatePresetChecks();

        this_.itinerary = null;
        this_.fetchItinerary();
    }

    @Override // androidx.fragment.app.Fragment
    public final void Y0(Bundle savedInstanceState) {
        super.Y0(savedInstanceState);
        // Restores the @State fields first, so a1 sees any previously chosen preset and the saved
        // camera flags.
        StateSaver.restoreInstanceState(this, savedInstanceState);

        Bundle arguments = J;
        b0_2.H("arguments", arguments);
        request = (Screens.WalkBikeDetailScreen) ScreenArguments.read(arguments);
        mode = request.mode;
        source = request.source;
        destination = request.destination;
        summary = request.summary;
        isBicycleMode = mode.equals("BICYCLE");
    }

    @Override // androidx.fragment.app.Fragment
    public final void m1(Bundle outState) {
        StateSaver.saveInstanceState(this, outState);
        FragmentStateHelper.saveState(this, outState);
    }

    @Override // androidx.fragment.app.Fragment
    public final View a1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_walkbike_detail, container, false);

        // Pads the root view by the activity's window insets so content is kept clear of the
        // system bars.
        ScreenInsets wi = ((MainActivity) D0()).windowInsets;
        v.setPadding(wi.left, wi.top, wi.right, wi.bottom);

        ButterKnife.a(v, this);

        // stepColor fills the step and endpoint circles: dark grey under a dark theme, white
        // otherwise; bikeColor and walkColor tint line and circle outlines by leg mode.
        stepColor = ThemeUtils.isDarkTheme(inflater.getContext()) ? 0xff333333 : 0xffffffff;
        bikeColor = c3.a_2.b(inflater.getContext(), R.color.walkbike_bike_color);
        walkColor = c3.a_2.b(inflater.getContext(), R.color.walkbike_walk_color);

        // The preset header is only meaningful for cycling, so it is hidden in walking mode.
        headerContainer.setVisibility(isBicycleMode ? View.VISIBLE : View.GONE);

        emptyViewHolder = new EmptyViewHolder(emptyContainer);
        emptyViewHolder.retryListener = this;
        // Starts in state 1, the same state fetchItinerary shows while a request is running;
        // showItinerary switches to 0.
        emptyViewHolder.showState(1);

        if (coordinatorLayout != null) {
            // The bottom sheet behaviour is taken from the main container's coordinator layout
            // params; without a CoordinatorLayout there is no sheet and the map padding is never
            // adjusted.
            sheetBehavior = (ThreePhaseSheetBehavior<? extends View>) ((CoordinatorLayout.LayoutParams) mainContainer.getLayoutParams()).a;
            if (sheetBehavior != null) {
                ThreePhaseSheetBehavior.SheetCallback callback = new ThreePhaseSheetBehavior.SheetCallback() {
                    @Override public void onSlide(float slideOffset) {
                        updateMapOverlay(slideOffset);
                    }

                    @Override public void onStateChanged() {
                    }
                };
                ArrayList callbacks = sheetBehavior.callbacks;
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter = new ItineraryAdapter());
        recyclerView.o(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The header shadow appears only once the list is scrolled away from its top.
                headerShadowView.setVisibility(recyclerView.computeVerticalScrollOffset() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        presets = new ArrayList<>();
        if (isBicycleMode) {
            // The key string of each preset is sent with the request; the id drives the checked
            // state.
            presets.add(new PresetOption("fast", 1, R.string.walkbike_header_option_bike_quick));
            presets.add(new PresetOption("balanced", 2, R.string.walkbike_header_option_bike_normal));
            presets.add(new PresetOption("safe", 3, R.string.walkbike_header_option_bike_safe));

            // With no restored choice, cycling defaults to id 2, the "balanced" preset.
            if (currentPresetId == 0) {
                currentPresetId = 2;
            }
        }
        for (PresetOption option : presets) {
            CheckableButton button = (CheckableButton) LayoutInflater.from(headerContainer.getContext())
                    .inflate(R.layout.fragment_walkbike_header_option_button, headerContainer, false);
            button.setText(option.label);
            button.setTag(option);
            headerContainer.addView(button);

            // Each button carries its PresetOption as tag, which onPresetClicked and
            // updatePresetChecks read back.
            button.setOnClickListener(v2 -> onPresetClicked(this, v2));
        }
        updatePresetChecks();

        // A new map fragment is created only on a fresh start; after recreation the existing one
        // is found again in map_container.
        if (savedInstanceState == null) {
            w_2 options = CommonMapFragment.createMapOptions(w1());
            // The initial camera is centred on the summary geometry's bounding box when it has at
            // least two points, otherwise on the midpoint of source and destination, and otherwise
            // the default options are kept.
            if (summary != null && summary.geometry != null && summary.geometry.lineString.coordinates().size() >= 2) {
                double minLat = 0.0;
                double maxLat = 0.0;
                double minLon = 0.0;
                double maxLon = 0.0;
                int i = 0;
                for (com.mapbox.geojson.Point point : summary.geometry.lineString.coordinates()) {
                    double lat = point.latitude();
                    double lon = point.longitude();
                    // The first coordinate seeds all four bounds; i only marks that the seed has
                    // been taken and is never incremented again.
                    if (i == 0) {
                        minLat = maxLat = lat;
                        minLon = maxLon = lon;
                        i++;
                        continue;
                    }
                    minLat = Math.min(minLat, lat);
                    maxLat = Math.max(maxLat, lat);
                    minLon = Math.min(minLon, lon);
                    maxLon = Math.max(maxLon, lon);
                }
                // Always zoom 13 around the box centre; for example latitudes 47.50 and 47.52 give
                // a centre latitude of 47.51.
                CameraPosition cameraPosition = new CameraPosition(new com.mapbox.mapboxsdk.geometry.LatLng((minLat + maxLat) / 2, (minLon + maxLon) / 2), 13.0, -1.0, -1.0, null);
                options.x = cameraPosition;
            } else if (source != null && destination != null) {
                double minLat = Math.min(source.getLatitude(), destination.getLatitude());
                double maxLat = Math.max(source.getLatitude(), destination.getLatitude());
                double minLon = Math.min(source.getLongitude(), destination.getLongitude());
                double maxLon = Math.max(source.getLongitude(), destination.getLongitude());
                CameraPosition cameraPosition = new CameraPosition(new com.mapbox.mapboxsdk.geometry.LatLng((minLat + maxLat) / 2, (minLon + maxLon) / 2), 13.0, -1.0, -1.0, null);
                options.x = cameraPosition;
            }

            mapFragment = CommonMapFragment.newInstance(request.region, options);
            FragmentManager manager = E0();
            androidx.fragment.app.a_2 t = new androidx.fragment.app.a_2(manager);
            t.e(R.id.map_container, mapFragment, null);
            t.g(false);
        } else {
            mapFragment = (CommonMapFragment) E0().B(R.id.map_container);
        }
        // Set on every view creation so the first camera fit after it is applied with map.d.g
        // rather than map.d.a.
        initialMove = true;
        MapboxMap map = mapFragment.mapboxMap;
        // If the map already exists j runs immediately; otherwise the fragment waits in the
        // map-ready listener list.
        if (map == null) {
            mapFragment.mapReadyListeners.add(this);
        } else {
            j(map);
        }

        // After a view is recreated while an itinerary is still held, the list is rebuilt without
        // refetching.
        if (itinerary != null) {
            showItinerary();
        }
        return v;
    }

    @Override
    public final void onRetry(View v) {
        // A retry always refits the camera to the freshly fetched route.
        needMoveAndZoom = true;
        fetchItinerary();
    }

    @SuppressLint("CheckResult")
    public final void fetchItinerary() {
        // Nothing happens when the region has no simple-trip-plans configuration, so the list and
        // empty view stay as they were.
        OtherApisConfig.SimpleTripPlansExtension config = ConfigManager.INSTANCE.getConfig().getRegionConfig(request.region).otherApis.simpleTripPlans;
        if (config == null) return;

        // Clears both list sections and hides the list before starting the request, so stale rows
        // never show alongside the new state.
        adapter.itineraryBinder.clear();
        adapter.stepBinder.setItems(null);
        recyclerView.setVisibility(View.GONE);
        emptyViewHolder.showState(1);

        // Walking mode sends no preset; in bicycle mode currentPresetId must be 1 to 3 here or the
        // index lookup fails.
        String preset = isBicycleMode ? presets.get(currentPresetId - 1).key : null;
        // The coroutine gets the request parameters and a handler holding this fragment, which
        // receives the outcome.
        ItineraryResultHandler resultHandler = new ItineraryResultHandler(this);
        c0.g_2.F(h1_2.x, r_2.a, null,
                new FetchItineraryCoroutine(config, mode, source, destination, preset, resultHandler, null), 2);
    }

    /**
     * Fills the list from itinerary, which must already be set, and draws the route if the map
     * style is loaded; otherwise a draws it once the style arrives.
     */
    public final void showItinerary() {
        b0_2.H("itinerary", itinerary);
        recyclerView.setVisibility(View.VISIBLE);
        emptyViewHolder.showState(0);

        adapter.itineraryBinder.set(itinerary);

        // Steps of all legs are flattened in leg order, each paired with its leg so a row knows
        // which mode it belongs to.
        ArrayList<InstructionItem> steps = new ArrayList<>();
        for (SimpleItineraryLeg leg : itinerary.legs) {
            for (SimpleItineraryStep step : leg.steps) {
                steps.add(new InstructionItem(leg, step));
            }
        }
        adapter.stepBinder.setItems(steps);

        if (mapStyle != null) {
            drawItineraryOnMap();
        }
    }

    /**
     * Builds three GeoJSON feature collections from itinerary (leg lines, step points, start and
     * end points), hands them to the style under fixed ids, adds any missing layers, and
     * optionally fits the camera to the route. Requires itinerary, mapboxMap and mapStyle.
     */
    public final void drawItineraryOnMap() {
        b0_2.H("itinerary", itinerary);
        b0_2.H("mapboxMap", mapboxMap);
        b0_2.H("currentMapStyle", mapStyle);

        ArrayList<Feature> geometryList = new ArrayList<>();
        ArrayList<Feature> stepsList = new ArrayList<>();
        ArrayList<Feature> placesList = new ArrayList<>();
        for (int i = 0; i < itinerary.legs.size(); i++) {
            SimpleItineraryLeg leg = itinerary.legs.get(i);
            // Every feature of a leg gets type "bicycle" for cycling legs and "walk" otherwise;
            // the layer colours are matched on this property.
            boolean isBicycle = k_2.a(leg.mode, "BICYCLE");
            EncodedGeometry geom = leg.geometry;

            // Legs without geometry contribute no line, and, if they are the first or last leg, no
            // endpoint marker.
            if (geom != null) {
                JsonObject properties = new JsonObject();
                properties.addProperty("type", isBicycle ? "bicycle" : "walk");
                geometryList.add(Feature.fromGeometry(geom.lineString, properties));
            }
            for (SimpleItineraryStep step : leg.steps) {
                JsonObject properties = new JsonObject();
                properties.addProperty("type", isBicycle ? "bicycle" : "walk");
                properties.addProperty("instruction-text", step.instruction);
                // Point.fromLngLat takes longitude first, so lon and lat are passed in that order.
                stepsList.add(Feature.fromGeometry(Point.fromLngLat(step.lon, step.lat), properties));
            }
            if (geom != null) {
                LineString line = geom.lineString;
                ArrayList<Point> points = new ArrayList<>();
                // Only the first leg's first coordinate and the last leg's last coordinate become
                // place markers; a single-leg route gets both from the same line.
                if (i == 0) {
                    points.add(line.coordinates().get(0));
                }
                if (i == itinerary.legs.size() - 1) {
                    points.add(line.coordinates().get(line.coordinates().size() - 1));
                }
                for (Point point : points) {
                    JsonObject properties = new JsonObject();
                    properties.addProperty("type", isBicycle ? "bicycle" : "walk");
                    placesList.add(Feature.fromGeometry(Point.fromLngLat(point.longitude(), point.latitude()), properties));
                }
            }
        }

        // The collection ids match the source ids given to the layers built below.
        y5_2.g(mapStyle, "itinerary-line", FeatureCollection.fromFeatures(geometryList));
        y5_2.g(mapStyle, "itinerary-steps", FeatureCollection.fromFeatures(stepsList));
        y5_2.g(mapStyle, "itinerary-places", FeatureCollection.fromFeatures(placesList));
        if (!y5_2.l(mapStyle, "itinerary-line")) {
            LineLayer line = new LineLayer("itinerary-line", "itinerary-line");
            // Rounded thick line whose colour follows the "type" property, with magenta as the
            // fallback for any other value.
            line.d(
                    new te.a_2<>("line-cap", "round"),
                    new te.a_2<>("line-join", "round"),
                    new te.b_2<>("line-width", 4.0f),
                    new te.b_2<>("line-color", se.a_2.k(
                            se.a_2.d("type"),
                            new se.a_2.a_3("bicycle"), se.a_2.b(bikeColor),
                            new se.a_2.a_3("walk"), se.a_2.b(walkColor),
                            se.a_2.b(0xffff_00ff)
                    ))
            );
            y5_2.d(mapStyle, line);
        }
        if (!y5_2.l(mapStyle, "itinerary-steps")) {
            CircleLayer steps = new CircleLayer("itinerary-steps", "itinerary-steps");
            steps.d(
                    new te.b_2<>("circle-radius", 2.5f),
                    new te.b_2<>("circle-stroke-width", 1.0f),
                    new te.b_2<>("circle-color", com.mapbox.mapboxsdk.utils.b_2.b(stepColor)),
                    new te.b_2<>("circle-stroke-color", se.a_2.k(
                            se.a_2.d("type"),
                            new se.a_2.a_3("bicycle"), se.a_2.b(bikeColor),
                            new se.a_2.a_3("walk"), se.a_2.b(walkColor),
                            se.a_2.b(0xffff_00ff)
                    ))
            );
            // The step circles are positioned relative to the itinerary-line layer, and the place
            // circles below relative to itinerary-steps.
            mapStyle.c(steps, "itinerary-line");
        }
        if (!y5_2.l(mapStyle, "itinerary-places")) {
            CircleLayer places = new CircleLayer("itinerary-places", "itinerary-places");
            places.d(
                    new te.b_2<>("circle-radius", 5.0f),
                    new te.b_2<>("circle-stroke-width", 2.0f),
                    new te.b_2<>("circle-color", com.mapbox.mapboxsdk.utils.b_2.b(stepColor)),
                    new te.b_2<>("circle-stroke-color", se.a_2.k(
                            se.a_2.d("type"),
                            new se.a_2.a_3("bicycle"), se.a_2.b(bikeColor),
                            new se.a_2.a_3("walk"), se.a_2.b(walkColor),
                            se.a_2.b(0xffff_00ff)
                    ))
            );
            mapStyle.c(places, "itinerary-steps");
        }
        // Transparent icon used by the clearer symbol layers
        if (mapStyle.g() == null) {
            // The icon side is 11 density-independent pixels, e.g. 22 px at density 2.0; drawing
            // colour 0 with SRC_IN leaves every pixel fully transparent.
            int size = Math.round(11 * mapContainer.getResources().getDisplayMetrics().density);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawColor(0, PorterDuff.Mode.SRC_IN);
            mapStyle.a("itinerary-clearer", bitmap, false);
        }
        // Symbol layers on the step and place sources that use the transparent icon.
        if (!y5_2.l(mapStyle, "itinerary-clearer-1")) {
            SymbolLayer clearer1 = new SymbolLayer("itinerary-clearer-1", "itinerary-steps");
            clearer1.d(
                    new te.a_2<>("icon-image", "itinerary-clearer"),
                    v3_2.l(Boolean.TRUE)
            );
            mapStyle.b(clearer1);
        }
        if (!y5_2.l(mapStyle, "itinerary-clearer-2")) {
            SymbolLayer clearer2 = new SymbolLayer("itinerary-clearer-2", "itinerary-places");
            clearer2.d(
                    new te.a_2<>("icon-image", "itinerary-clearer"),
                    v3_2.l(Boolean.TRUE)
            );
            mapStyle.b(clearer2);
        }

        // Fits the camera to the bounding box of every coordinate of every leg line, then clears
        // the request flag so later redraws keep the user's view.
        if (needMoveAndZoom) {
            double minLat = 0.0;
            double maxLat = 0.0;
            double minLon = 0.0;
            double maxLon = 0.0;
            int i = 0;
            for (int j = 0; j < itinerary.legs.size(); j++) {
                EncodedGeometry geom = itinerary.legs.get(j).geometry;
                if (geom != null) {
                    for (com.mapbox.geojson.Point point : geom.lineString.coordinates()) {
                        double lat = point.latitude();
                        double lon = point.longitude();
                        if (i == 0) {
                            minLat = maxLat = lat;
                            minLon = maxLon = lon;
                            i++;
                            continue;
                        }
                        minLat = Math.min(minLat, lat);
                        maxLat = Math.max(maxLat, lat);
                        minLon = Math.min(minLon, lon);
                        maxLon = Math.max(maxLon, lon);
                    }
                }
            }
            // When no leg has geometry the camera is not moved, but needMoveAndZoom is still
            // cleared.
            if (i != 0) {
                LatLngBounds bounds = LatLngBounds.from(maxLat, maxLon, minLat, minLon);
                // 24 dp padding on each side, e.g. 72 px at density 3.0, keeps the route away from
                // the map edges.
                int padding = Math.round(24 * mapContainer.getResources().getDisplayMetrics().density);
                CameraPosition cameraPosition = mapboxMap.c(bounds, new int[]{padding, padding, padding, padding});
                de.c_2.a_2 cameraUpdate = new de.c_2.a_2(cameraPosition.target, -1.0, -1.0, cameraPosition.zoom, null);
                // Location tracking is stopped before either move; the first fit after view
                // creation goes through map.d.g, later ones through map.d.a with 300.
                if (initialMove) {
                    b0_2.H("mapboxMap", mapFragment.mapboxMap);
                    mapFragment.stopTracking();
                    mapFragment.tracking = false;
                    MapboxMap map = mapFragment.mapboxMap;
                    map.g();
                    map.d.g(map, cameraUpdate, null);
                } else {
                    b0_2.H("mapboxMap", mapFragment.mapboxMap);
                    mapFragment.stopTracking();
                    mapFragment.tracking = false;
                    MapboxMap map = mapFragment.mapboxMap;
                    map.g();
                    map.d.a(map, cameraUpdate, 300, null);
                }
            }
            needMoveAndZoom = false;
        }
        // Cleared even when no fit was requested, so only the first draw after view creation
        // counts as initial.
        initialMove = false;
    }

    public final void updatePresetChecks() {
        // Only the preset buttons are children of headerContainer, so every child is cast to
        // CheckableButton and carries a PresetOption tag.
        for (int i = 0; i < headerContainer.getChildCount(); i++) {
            CheckableButton button = (CheckableButton) headerContainer.getChildAt(i);
            PresetOption option = (PresetOption) button.getTag();
            button.setChecked(currentPresetId == option.id);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void l1() {
        super.l1();
        // Sets the screen title to the planned-route text.
        new TitleUpdater(this).setTitle(J0(R.string.planned_route));
    }

    @Override
    public final void n1() {
        super.n1();
        // Fetches only when no route is held, so returning to the screen after a successful fetch
        // does not request it again.
        if (itinerary == null) {
            fetchItinerary();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void c1() {
        super.c1();
        // Drops the map references so later callbacks do not draw on a destroyed map.
        mapboxMap = null;
        mapStyle = null;
    }

    @Override
    public final void j(MapboxMap map) {
        mapboxMap = map;
        map.a(this);

        if (sheetBehavior != null) {
            // The sheet position is turned into a slide offset: above the middle it is (middle −
            // top) / (middle − expanded), below it (middle − top) / (collapsed − middle). With
            // middle 800, collapsed 1600 and top 1200 this gives −0.5; with expanded 0 and top 400
            // it gives 0.5.
            float slideOffset = 0;
            Reference viewRef = sheetBehavior.viewRef;
            if (viewRef != null) {
                View sheet = (View) viewRef.get();
                if (sheet != null) {
                    int top = sheet.getTop();
                    if (top > sheetBehavior.middleOffset) {
                        slideOffset = (float) (sheetBehavior.middleOffset - top) / (sheetBehavior.collapsedOffset - sheetBehavior.middleOffset);
                    } else {
                        slideOffset = (float) (sheetBehavior.middleOffset - top) / (sheetBehavior.middleOffset - sheetBehavior.getExpandedOffset());
                    }
                }
            }
            updateMapOverlay(slideOffset);
        }
        if (sheetBehavior != null) {
            // The CameraMoveHandler is registered only when a bottom sheet exists.
            mapboxMap.e.G.add(new CameraMoveHandler(this));
        }
    }

    @Override
    public final void a(Style style) {
        // Repeats the overlay update from j once the style is loaded, then draws the route if it
        // has already arrived.
        mapStyle = style;

        if (sheetBehavior != null) {
            float slideOffset = 0;
            Reference viewRef = sheetBehavior.viewRef;
            if (viewRef != null) {
                View sheet = (View) viewRef.get();
                if (sheet != null) {
                    int top = sheet.getTop();
                    if (top > sheetBehavior.middleOffset) {
                        slideOffset = (float) (sheetBehavior.middleOffset - top) / (sheetBehavior.collapsedOffset - sheetBehavior.middleOffset);
                    } else {
                        slideOffset = (float) (sheetBehavior.middleOffset - top) / (sheetBehavior.middleOffset - sheetBehavior.getExpandedOffset());
                    }
                }
            }
            updateMapOverlay(slideOffset);
        }
        if (itinerary != null) {
            drawItineraryOnMap();
        }
    }

    @Override
    public final boolean t0(LatLng point) {
        // Handles a map click: it looks for a step feature near the tapped point and, when one is
        // found, shows its instruction text in the map fragment's popup and returns true. It
        // returns false when F0() gives no context or nothing is hit.
        Context ctx = F0();
        if (ctx == null) return false;
        Feature feature = MapFeatureUtils.queryFeatureAt(mapboxMap, ctx, point, 18, "itinerary-steps");
        if (feature == null) return false;
        Geometry geometry = feature.geometry();
        b0_2.H("geometry", geometry);
        MapPopupController popupController = mapFragment.popupController;
        String instructionText = feature.getStringProperty("instruction-text");
        popupController.show(geometry, instructionText, null, null, new PopupOptions(2, true));
        return true;
    }

    @Override
    public final void s0(Style style) {
        // Drawing is suspended until a new style arrives through a.
        this.mapStyle = null;
    }

    public final void updateMapOverlay(float slideOffset) {
        // The overlay is invisible up to a slide offset of 0.6 and opaque from 0.85; for example
        // 0.7 gives (0.7 − 0.6) × 4 = 0.4.
        float alpha = (slideOffset - 0.6f) * 4;

        if (mapOverlayView != null) {
            mapOverlayView.setAlpha(Math.max(0, Math.min(1f, alpha)));
        }

        if (coordinatorLayout == null) return;

        // The bottom padding equals the visible sheet height but never exceeds three quarters of
        // the layout. With a height of 2000 and the sheet top at 1200 it is 800; with the top at
        // 200 it is 1500 rather than 1800.
        int height = Math.min(coordinatorLayout.getHeight() - mainContainer.getTop(), Math.round(coordinatorLayout.getHeight() * 0.75f));
        boolean cameraIsMoving = System.currentTimeMillis() < cameraMoveUntil;
        if (mapFragment != null && mapboxMap != null) {
            mapFragment.setMapPadding(0, 0, 0, height, cameraIsMoving);
        }
    }

    /**
     * Lists the itinerary header item first, followed by the instruction rows; both sections are
     * replaced through the two public lists.
     */
    public final class ItineraryAdapter extends MultiTypeAdapter<CompositeItemList<Object>> {
        public final SingleItemList<SimpleItinerary> itineraryBinder = new SingleItemList<>();
        public final ItemList<InstructionItem> stepBinder = new ItemList<>();

        public ItineraryAdapter() {
            CompositeItemList binder = new CompositeItemList<>();
            binder.add(itineraryBinder);
            binder.add(stepBinder);
            setItemList(binder);
            addBinder(new InstructionItemBinder(WalkBikeDetailFragment.this));
            addBinder(new ItineraryHeaderBinder());
        }
    }
}
