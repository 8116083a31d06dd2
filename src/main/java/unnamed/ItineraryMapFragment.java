/*
 * Shows a walking or cycling itinerary on a MapLibre map hosted in Compose content. onCreateView
 * obtains the view model, centers the starting camera on the trip line or on the
 * origin–destination midpoint, and hands the map options to Compose. onMapReady keeps the map;
 * onMapStyleLoaded keeps the style and calls drawItinerary. drawItinerary turns the legs into
 * three GeoJSON sources, adds their layers when the style lacks them and, while needMoveAndZoom is
 * still set, fits the camera to the route. A bottom inset held in bottomPadding reaches the map
 * controller through setBottomPadding, and the two camera flags survive recreation through the
 * saved state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.Summary;

import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.EncodedGeometry;

import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItineraryStep;

import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItineraryLeg;

import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItinerary;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelLazy;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.maplibre.android.maps.MapLibreMapOptions;

import androidx.navigation.NavArgs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.google.gson.JsonObject;

import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.maps.OnMapReadyCallback;
import org.maplibre.android.utils.ColorUtils;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Geometry;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;

import transit.model.Location;

public final class ItineraryMapFragment extends BaseFragment
        implements OnMapReadyCallback, MapLibreMap.OnMapClickListener, MapLibreMapListener {
    /**
     * View binding created in onCreateView; drawItinerary returns early until it exists and reads
     * the theme and display density from its root view.
     */
    public ComposeLayoutBinding binding;

    /**
     * Navigation arguments parsed in onCreate; onCreateView reads origin, destination, trip
     * summary and region id from them, so onCreate must run first.
     */
    public ItineraryMapArgs routeArgs;
    /**
     * Map handed over in onMapReady and dropped in onDestroyView; tap handling and drawing do
     * nothing while it is null.
     */
    public MapLibreMap map;
    /**
     * Current style, set when a style finishes loading and cleared when it unloads or the view is
     * destroyed, so drawing never touches a style that is going away.
     */
    public Style style;
    /**
     * View model obtained in onCreateView; its itinerary value is drawn each time a style loads.
     */
    public PresetViewModel viewModel;
    /**
     * Controller whose padding, camera and info window this fragment drives; while it is null,
     * setBottomPadding and drawItinerary stop before changing anything.
     */
    public MapFragment mapController;
    /**
     * Chooses how the route fit moves the camera: true jumps with moveCamera, false eases over 300
     * ms. onCreateView sets it and every completed drawItinerary clears it, so only the first fit
     * after the view is built is instant.
     */
    public boolean initialMove;
    /**
     * Starts true and is cleared by the first drawItinerary that gets past its early returns, so
     * later itinerary updates keep the user's camera; it is saved and restored so recreation does
     * not refit.
     */
    public boolean needMoveAndZoom = true;
    /**
     * Bottom inset applied to the controller when the map or style becomes ready and added to the
     * bottom margin of both the route fit and the starting camera; null counts as 0.
     */
    public Integer bottomPadding;
    /**
     * Last bottom value handed to the controller by setBottomPadding; a call with that same value
     * returns at once.
     */
    public Integer selectedIndex;

    /** What the itinerary sheet moves to when asked (SheetStateListener, ActionHandler2); the sheet sets it (SwitchingLambda 16), nothing moves before. */
    public final MutableState lazyHolder = SnapshotStateKt.mutableStateOf((Function1<Object, Unit>) position -> Unit.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Time in System.currentTimeMillis units; while the clock is before it, setBottomPadding
     * passes true to updatePadding.
     */
    public long suppressUntil;

    /**
     * Keeps the map, listens for taps, applies any bottom inset that arrived before the map
     * existed and attaches SheetStateListener to camera moves as they start.
     */
    @Override
    public final void onMapReady(MapLibreMap map) {
        this.map = map;
        map.addOnMapClickListener(this);
        Integer pendingBottom = this.bottomPadding;
        if (pendingBottom != null) {
            setBottomPadding(pendingBottom.intValue());
        }
        map.addOnCameraMoveStartedListener(new SheetStateListener(this));
    }

    /**
     * Finds the step point nearest the tap in the itinerary-steps layer, with 18 as the query
     * distance, and shows its instruction text in the controller's info window. It returns true,
     * consuming the tap, whenever such a feature has geometry, even if no controller or info
     * window is there to show it; every other case returns false so the tap passes on.
     */
    @Override
    public final boolean onMapClick(LatLng point) {
        Context context = getContext();
        if (context != null) {
            MapLibreMap map = this.map;
            if (map != null) {
                Feature feature = MapQueries.queryNearestFeature(map, context, point, 18, "itinerary-steps");
                if (feature != null) {
                    Geometry geometry = feature.geometry();
                    if (geometry != null) {
                        MapFragment controller = this.mapController;
                        if (controller != null) {
                            MapInfoWindowController infoWindow = controller.infoWindow;
                            if (infoWindow != null) {
                                infoWindow.showInfoWindowWithText(geometry, feature.getStringProperty("instruction-text"),
                                        null, null, new InfoWindowOptions(true));
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Pushes a bottom inset to the controller with left, top and right set to 0. A call repeating
     * the last applied value is skipped. selectedIndex is only updated once a controller exists,
     * so an early call does not block a later call with the same value. Example: 300 then 300
     * makes one update, 300 then 250 makes two.
     */
    public final void setBottomPadding(int bottom) {
        Integer selectedIndex = this.selectedIndex;
        if (selectedIndex == null || selectedIndex.intValue() != bottom) {
            MapFragment controller = this.mapController;
            if (controller == null) {
                return;
            }

            this.selectedIndex = bottom;
            // Inside the suppression window the controller learns it through updatePadding's flag.
            boolean isSuppressed = System.currentTimeMillis() < this.suppressUntil;
            MapPadding padding = controller.padding;
            padding.left = 0;
            padding.top = 0;
            padding.right = 0;
            padding.bottom = bottom;
            controller.updatePadding(isSuppressed);
        }
    }

    /**
     * Turns the itinerary into map data and layers. It needs map, style, binding and controller
     * and returns silently when any is missing, which is why onMapStyleLoaded calls it again once
     * a style is ready. Sources are refilled on every call, while layers and the clearer image are
     * only added when the style lacks them.
     */
    public final void drawItinerary(SimpleItinerary result) {
        MapLibreMap map = this.map;
        Style style = this.style;
        if (map == null || style == null) return;
        ComposeLayoutBinding binding = this.binding;
        if (binding == null) return;
        View view = binding.rootView;
        MapFragment controller = this.mapController;
        if (controller == null) return;

        Context context = view.getContext();
        // Theme attribute read with false as default, so a theme without it gets the light circle
        // fill.
        TypedArray attributes = context.obtainStyledAttributes(null, new int[]{R.attr.useDarkItineraryColors}, 0, 0);
        boolean isDark = attributes.getBoolean(0, false);
        attributes.recycle();
        int bicycleColor = context.getColor(R.color.itinerary_bicycle);
        int walkColor = context.getColor(R.color.itinerary_walk);
        // Fill for step and place circles: the negative ARGB int on dark themes, -1 (opaque white)
        // otherwise.
        int backgroundColor = isDark ? -13421773 : -1;

        // One list per GeoJSON source: place markers, step points and leg lines.
        ArrayList<Feature> placeFeatures = new ArrayList<>();
        ArrayList<Feature> stepFeatures = new ArrayList<>();
        ArrayList<Feature> lineFeatures = new ArrayList<>();

        List legs = result.getLegs();
        int numLegs = ((Collection) legs).size();
        // Each feature carries a type property that the layer color expressions match on.
        for (int i = 0; i < numLegs; i++) {
            SimpleItineraryLeg leg = (SimpleItineraryLeg) legs.get(i);
            // Any mode other than BICYCLE is tagged walk.
            boolean isBicycle = ComposeRuntimeKt.safeEquals(leg.getMode(), "BICYCLE");
            EncodedGeometry legGeometry = leg.getGeometry();
            // A leg without geometry adds no line and, below, no place marker, so a first or last
            // leg lacking geometry leaves that end of the route unmarked.
            if (legGeometry != null) {
                JsonObject properties = new JsonObject();
                properties.addProperty("type", isBicycle ? "bicycle" : "walk");
                lineFeatures.add(Feature.fromGeometry(legGeometry.getLine(), properties));
            }

            // Every step becomes a point built from its longitude and latitude, keeping the
            // instruction text that onMapClick shows.
            for (SimpleItineraryStep step : leg.getSteps()) {
                JsonObject stepProps = new JsonObject();
                stepProps.addProperty("type", isBicycle ? "bicycle" : "walk");
                stepProps.addProperty("instruction-text", step.getInstructionText());
                stepFeatures.add(Feature.fromGeometry(
                        Point.fromLngLat(step.getLongitude(), step.getLatitude()), stepProps));
            }

            // Only the start of the first leg and the end of the last leg get place markers. A
            // single leg gets both.
            if (legGeometry != null) {
                LineString line = legGeometry.getLine();
                ArrayList<Point> anchors = new ArrayList<>();
                // Example with three legs: index 0 adds leg 0's first point, index 2 adds leg 2's
                // last point, leg 1 adds none.
                if (i == 0) {
                    anchors.add(line.coordinates().get(0));
                }
                if (i == legs.size() - 1) {
                    anchors.add(line.coordinates().get(line.coordinates().size() - 1));
                }
                for (Point anchor : anchors) {
                    JsonObject placeProps = new JsonObject();
                    placeProps.addProperty("type", isBicycle ? "bicycle" : "walk");
                    placeFeatures.add(Feature.fromGeometry(
                            Point.fromLngLat(anchor.longitude(), anchor.latitude()), placeProps));
                }
            }
        }

        // Refilled on every call, replacing the previous itinerary's features; the layer ids below
        // reuse these source ids.
        AppHelpers2.updateGeoJsonSource(style, "itinerary-line", FeatureCollection.fromFeatures(lineFeatures));
        AppHelpers2.updateGeoJsonSource(style, "itinerary-steps", FeatureCollection.fromFeatures(stepFeatures));
        AppHelpers2.updateGeoJsonSource(style, "itinerary-places", FeatureCollection.fromFeatures(placeFeatures));

        // Each layer is guarded by its id, so repeated draws on one style add nothing new, while a
        // freshly loaded style gets all of them again.
        if (style.getLayer("itinerary-line") == null) {
            LineLayer lineLayer = new LineLayer("itinerary-line", "itinerary-line");
            // Round line of width 4 colored by type; -65281 is the color for any type other than
            // bicycle or walk.
            lineLayer.setProperties(PropertyFactory.lineCap("round"), new PropertyValue("line-join", "round"),
                    new PropertyValue("line-width", Float.valueOf(4.0F)),
                    PropertyFactory.lineColor(Expression.match(Expression.get("type"), new Expression.ExpressionLiteral("bicycle"),
                            Expression.color(bicycleColor), new Expression.ExpressionLiteral("walk"), Expression.color(walkColor),
                            Expression.color(-65281))));
            AppHelpers2.addLayerBelowRoads(style, lineLayer);
        }

        // Small step circles filled with the background color and outlined in the leg's color.
        if (style.getLayer("itinerary-steps") == null) {
            CircleLayer stepLayer = new CircleLayer("itinerary-steps", "itinerary-steps");
            stepLayer.setProperties(new PropertyValue("circle-radius", Float.valueOf(2.5F)),
                    new PropertyValue("circle-stroke-width", Float.valueOf(1.0F)),
                    new PropertyValue("circle-color", ColorUtils.colorToRgbaString(backgroundColor)),
                    new PropertyValue("circle-stroke-color", Expression.match(
                            Expression.get("type"), new Expression.ExpressionLiteral("bicycle"), Expression.color(bicycleColor),
                            new Expression.ExpressionLiteral("walk"), Expression.color(walkColor),
                            Expression.color(-65281))));
            // The stacking order line, steps, places relies on itinerary-line and then
            // itinerary-steps already being in the style when addLayerAbove names them.
            style.addLayerAbove(stepLayer, "itinerary-line");
        }

        // Larger circles of radius 5 with width 2 outlines mark the route's start and end.
        if (style.getLayer("itinerary-places") == null) {
            CircleLayer placeLayer = new CircleLayer("itinerary-places", "itinerary-places");
            placeLayer.setProperties(new PropertyValue("circle-radius", Float.valueOf(5.0F)),
                    new PropertyValue("circle-stroke-width", Float.valueOf(2.0F)),
                    new PropertyValue("circle-color", ColorUtils.colorToRgbaString(backgroundColor)),
                    new PropertyValue("circle-stroke-color", Expression.match(
                            Expression.get("type"), new Expression.ExpressionLiteral("bicycle"), Expression.color(bicycleColor),
                            new Expression.ExpressionLiteral("walk"), Expression.color(walkColor),
                            Expression.color(-65281))));
            style.addLayerAbove(placeLayer, "itinerary-steps");
        }

        // Fully transparent square bitmap, 11 density-independent pixels on a side: at density 2.0
        // it is 22 by 22 pixels. drawColor with color 0 and SRC_IN leaves every pixel clear.
        if (style.getImage("itinerary-clearer") == null) {
            float density = view.getResources().getDisplayMetrics().density;
            int size = ResultUtils.roundToInt(density * 11.0F);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            new Canvas(bitmap).drawColor(0, PorterDuff.Mode.SRC_IN);
            style.addImage("itinerary-clearer", bitmap);
        }

        // Invisible icons on every step and place point, added on top of the stack. They may
        // overlap but do not ignore placement, so they hold collision space and keep other
        // symbols' labels off the route's circles.
        if (style.getLayer("itinerary-clearer-1") == null) {
            SymbolLayer clearerLayer1 = new SymbolLayer("itinerary-clearer-1", "itinerary-steps");
            clearerLayer1.setProperties(PropertyFactory.iconImage("itinerary-clearer"), PropertyFactory.iconAllowOverlap(true));
            style.addLayer(clearerLayer1);
        }

        if (style.getLayer("itinerary-clearer-2") == null) {
            SymbolLayer clearerLayer2 = new SymbolLayer("itinerary-clearer-2", "itinerary-places");
            clearerLayer2.setProperties(PropertyFactory.iconImage("itinerary-clearer"), PropertyFactory.iconAllowOverlap(true));
            style.addLayer(clearerLayer2);
        }

        // Fits the camera to the bounding box of every coordinate of every leg line.
        if (needMoveAndZoom) {
            boolean hasPoint = false;
            double north = 0.0;
            double east = 0.0;
            double south = 0.0;
            double west = 0.0;
            int legCount = ((Collection) legs).size();
            for (int legIndex = 0; legIndex < legCount; legIndex++) {
                EncodedGeometry geometry = ((SimpleItineraryLeg) legs.get(legIndex)).getGeometry();
                if (geometry != null) {
                    for (Point point : geometry.getLine().coordinates()) {
                        double lat = point.latitude();
                        double lng = point.longitude();
                        // The first coordinate seeds all four edges and later ones widen them.
                        // Example: points at latitude, longitude 47.5, 19.0 and 47.4, 19.1 give
                        // north 47.5, south 47.4, east 19.1, west 19.0.
                        if (!hasPoint) {
                            north = lat;
                            south = north;
                            east = lng;
                            west = east;
                            hasPoint = true;
                        } else {
                            south = Math.min(south, lat);
                            north = Math.max(north, lat);
                            west = Math.min(west, lng);
                            east = Math.max(east, lng);
                        }
                    }
                }
            }
            // With no leg geometry there is nothing to fit and the camera stays where it is.
            if (hasPoint) {
                TileMath.validateBounds(north, east, south, west);
                LatLngBounds bounds = new LatLngBounds(north, east, south, west);
                float density2 = view.getResources().getDisplayMetrics().density;
                // A 24 dp margin on every side, with bottomPadding added at the bottom, in left,
                // top, right, bottom order. Example: density 2.0 and bottomPadding 300 give 48,
                // 48, 48, 348.
                int basePadding = ResultUtils.roundToInt(density2 * 24.0F);
                Integer bp = this.bottomPadding;
                int[] padArray = new int[]{
                        basePadding,
                        basePadding,
                        basePadding,
                        (bp != null ? bp.intValue() : 0) + basePadding
                };
                CameraPosition cameraPosition = map.getCameraForLatLngBounds(bounds, padArray);
                CameraUpdate cu = CameraUpdateFactory.newCameraPosition(cameraPosition);
                // Both branches leave follow mode and set the controller's mapReady to false
                // before moving its map; the first fit jumps, later ones ease over 300 ms.
                if (this.initialMove) {
                    controller.clearFollowMode();
                    controller.mapReady = false;
                    MapLibreMap targetMap = controller.map;
                    targetMap.moveCamera(cu);
                } else {
                    controller.clearFollowMode();
                    controller.mapReady = false;
                    controller.map.easeCamera(cu, 300, null);
                }
            }
            // Cleared even when no point was found, so the fit is tried only once per fragment
            // state.
            this.needMoveAndZoom = false;
        }

        // The info window is closed because the step it described may be gone after the sources
        // were refilled.
        this.initialMove = false;
        MapInfoWindowController infoWindow = controller.infoWindow;
        if (infoWindow != null) {
            infoWindow.hideInfoWindow();
        }
    }

    /**
     * Forgets the style so drawItinerary does nothing until the next style has loaded.
     */
    @Override
    public final void onStyleUnloading(Style style) {
        this.style = null;
    }

    /**
     * A newly loaded style starts without this fragment's layers, so the pending inset is
     * reapplied and the current itinerary redrawn, which adds them again.
     */
    @Override
    public final void onMapStyleLoaded(Style style) {
        this.style = style;
        Integer pendingBottom = this.bottomPadding;
        if (pendingBottom != null) {
            setBottomPadding(pendingBottom.intValue());
        }
        PresetViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            SimpleItinerary value = (SimpleItinerary) viewModel.itinerary.getValue();
            if (value != null) {
                drawItinerary(value);
            }
        }
    }

    /**
     * Parses the navigation arguments and restores the two camera flags; on a first creation
     * needMoveAndZoom keeps its default of true. It then shows the destination label through
     * TaggedWrapper.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.routeArgs = (ItineraryMapArgs) DistanceUtils.fromBundle(requireArguments());
        if (savedInstanceState != null) {
            this.initialMove = savedInstanceState.getBoolean("initialMove");
            this.needMoveAndZoom = savedInstanceState.getBoolean("needMoveAndZoom");
        }

        TaggedWrapper route = new TaggedWrapper(this);
        String dest = this.getString(R.string.itinerary_destination_label);
        TaggedWrapper.showMessage$default(route, dest, null, null, false, 14);
    }

    /**
     * Inflates the layout with the activity's applied insets as root padding, obtains the view
     * model, computes the map's starting camera and starts the Compose content that hosts the map.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeLayoutBinding binding = ComposeLayoutBinding.inflateSettings(inflater, container);
        this.binding = binding;
        boolean nativeLibErrorReported = MainActivity.nativeLibErrorReported;
        // Requires the host to be MainActivity; any other activity makes this cast fail.
        ContentInsets insets = ((MainActivity) requireActivity()).appliedInsets;
        View root = binding.rootView;
        root.setPadding(insets.left, insets.top, insets.right, insets.bottom);

        ItineraryViewModelFactory factoryProducer = new ItineraryViewModelFactory(this, (byte) 8);
        OwnerProducer ownerProducer = new OwnerProducer(this, (byte) 26);
        OwnerProducer storeOwnerProducer = new OwnerProducer(ownerProducer, (byte) 27);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PresetViewModel.class);
        StoreProducer storeProducer = new StoreProducer(ownerLazy, (byte) 18);
        StoreProducer extrasProducer = new StoreProducer(ownerLazy, (byte) 19);
        ViewModelLazy viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer,
                extrasProducer);
        // The view model is read right away instead of on first use, so it exists before any map
        // callback reads it.
        this.viewModel = (PresetViewModel) viewModelLazy.getValue();

        MapLibreMapOptions options = MapFragment.createMapOptions(requireContext());
        ItineraryMapArgs routeArgs = this.routeArgs;
        Location destination = routeArgs.destination;
        Location origin = routeArgs.origin;
        Summary trip = routeArgs.trip;
        EncodedGeometry tripGeometry;
        LineString tripLine;
        // With a trip line of at least two coordinates the camera centers on its bounding box;
        // otherwise it centers between origin and destination, which must then both be present.
        if (trip != null && (tripGeometry = trip.getGeometry()) != null
                && (tripLine = tripGeometry.getLine()).coordinates().size() >= 2) {
            double minLat = 0.0;
            double maxLng = 0.0;
            double minLng = 0.0;
            double maxLat = 0.0;
            boolean hasPoint = false;
            for (Point point : tripLine.coordinates()) {
                double lat = point.latitude();
                double lng = point.longitude();
                if (!hasPoint) {
                    maxLng = lng;
                    minLng = maxLng;
                    minLat = lat;
                    maxLat = minLat;
                    hasPoint = true;
                } else {
                    minLat = Math.min(minLat, lat);
                    maxLat = Math.max(maxLat, lat);
                    minLng = Math.min(minLng, lng);
                    maxLng = Math.max(maxLng, lng);
                }
            }
            // The center is the middle of the box, not the average of the points. Example:
            // latitudes 47.40 to 47.50 and longitudes 19.00 to 19.10 give 47.45, 19.05.
            double centerLat = (minLat + maxLat) / 2.0;
            double centerLng = (minLng + maxLng) / 2.0;
            Integer bp = this.bottomPadding;
            // Padding in left, top, right, bottom order, with only the bottom inset set.
            double[] padding = {0.0, 0.0, 0.0, bp != null ? bp.intValue() : 0.0};
            LatLng center = new LatLng(centerLat, centerLng);
            // Fixed zoom 13 whatever the route's size; the route fit in drawItinerary may change
            // it later.
            options.camera(new CameraPosition(center, 13.0, -1.0, -1.0, padding));
        } else {
            double originLat = origin.getLatitude();
            double originLng = origin.getLongitude();
            double destinationLat = destination.getLatitude();
            double destinationLng = destination.getLongitude();
            double minLat = Math.min(originLat, destinationLat);
            double maxLat = Math.max(originLat, destinationLat);
            double minLng = Math.min(originLng, destinationLng);
            double maxLng = Math.max(originLng, destinationLng);
            // Example: origin 47.50, 19.04 and destination 47.48, 19.08 give center 47.49, 19.06.
            double centerLat = (minLat + maxLat) / 2.0;
            double centerLng = (minLng + maxLng) / 2.0;
            Integer bp = this.bottomPadding;
            double[] padding = {0.0, 0.0, 0.0, bp != null ? bp.intValue() : 0.0};
            LatLng center = new LatLng(centerLat, centerLng);
            options.camera(new CameraPosition(center, 13.0, -1.0, -1.0, padding));
        }

        String regionId = routeArgs.regionId;
        // The map options and region id reach the Compose content under these bundle keys.
        Bundle mapArgs = new Bundle();
        mapArgs.putParcelable("MapLibreMapOptions", options);
        mapArgs.putString("region_id", regionId);
        ComposeView composeView = binding.contentView;
        ScreenContentLambda content = new ScreenContentLambda(mapArgs, this, viewModelLazy, (byte) 2);
        composeView.setContent((Function2) new ComposableLambdaImpl(1809690478, true, content));
        // Set last so the first route fit after this view is built jumps instead of easing,
        // overriding any restored value.
        this.initialMove = true;
        return root;
    }

    /**
     * Map and style belong to the destroyed view; clearing them makes later callbacks stop early
     * until a new map arrives.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.map = null;
        this.style = null;
    }

    /**
     * Saves the two camera flags under the keys onCreate reads back.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("initialMove", this.initialMove);
        outState.putBoolean("needMoveAndZoom", this.needMoveAndZoom);
        MathUtils.saveState(outState, this);
    }
}
