/*
 * Routes three kinds of navigation events, chosen by the kind byte, into a NavigationView and its
 * map wrapper J. Kind 0 sets the displayed route and then calls the view's F or queues a camera
 * update. Kind 1 adds a navigation marker symbol. Any other kind moves the location puck and, when
 * a street-name resolver is on, starts an async street lookup. A null event value is ignored, and
 * so is a null map wrapper for each map step. The holder's active flag is shared: kind 0 reads it,
 * and the location kind reads it and clears it.
 */
package unnamed;

import android.graphics.PointF;
import android.location.Location;
import android.os.AsyncTask;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.geojson.Point;
import org.maplibre.navigation.android.navigation.ui.v5.NavigationView;

public final class NavigationEventHandler implements EventListener {
    public final byte kind;
    public final NavigationViewBinding binding;

    /**
     * The kind is fixed for this handler's lifetime. Any value other than 0 or 1 gets the location
     * behavior.
     */
    public NavigationEventHandler(NavigationViewBinding binding, byte kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onEvent(Object value) {
        switch (kind) {
            case 0:
                {
                    // The value's type must match the kind, or the cast throws ClassCastException.
                    GeoPoint route = (GeoPoint) value;
                    if (route != null) {
                        NavigationViewHolder holder = binding.holder;
                        NavigationView view = (NavigationView) holder.view;
                        NavigationMapWrapper map = view.J;
                        if (map != null) {
                            RouteLineManager routeLines = map.routeLines;
                            // The route source is replaced with a one-element list, so only this
                            // route is shown.
                            ArrayList list = new ArrayList<>();
                            list.add(route);
                            routeLines.routeSource.setRoutes(list);
                        }
                        // Visibility 0 is View.VISIBLE. Only an active holder with view D showing
                        // calls F(). Otherwise the route goes into a camera request, which
                        // overwrites any earlier pendingUpdate before the task is scheduled.
                        if (holder.active && view.D.getVisibility() == 0) {
                            view.F();
                        } else {
                            NavigationMapWrapper currentMap = view.J;
                            if (currentMap != null) {
                                CameraUpdater camera = currentMap.camera;
                                camera.pendingUpdate = new UpdateRequest(route, null, null);
                                camera.dispatcher.schedule(camera.updateTask);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    Point point = (Point) value;
                    if (point != null) {
                        NavigationMapWrapper map = ((NavigationView) binding.holder.view).J;
                        if (map != null) {
                            MarkerManager markers = map.markers;
                            // Latitude and longitude pass through LatLng, then back into a Point.
                            // Note that fromLngLat takes longitude first.
                            LatLng lng = new LatLng(point.latitude(), point.longitude());
                            Point geometry = Point.fromLngLat(lng.getLongitude(), lng.getLatitude());
                            SymbolManager symbolManager = (SymbolManager) markers.symbolManager;
                            // The id is read before the symbol is built, and nextId is only raised
                            // after the symbol is stored. Each marker added this way therefore
                            // gets the next id in sequence.
                            long id = symbolManager.nextId;
                            if (geometry != null) {
                                // Every symbol layout and paint key is written explicitly. All are
                                // null except icon-image, which names the navigation marker image.
                                JsonObject object = new JsonObject();
                                object.addProperty("symbol-sort-key", (Number) null);
                                object.addProperty("icon-size", (Number) null);
                                object.addProperty("icon-image", "maplibre-navigation-marker");
                                object.addProperty("icon-rotate", (Number) null);
                                object.add("icon-offset", null);
                                object.addProperty("icon-anchor", (String) null);
                                object.addProperty("text-field", (String) null);
                                object.add("text-font", null);
                                object.addProperty("text-size", (Number) null);
                                object.addProperty("text-max-width", (Number) null);
                                object.addProperty("text-letter-spacing", (Number) null);
                                object.addProperty("text-justify", (String) null);
                                object.addProperty("text-radial-offset", (Number) null);
                                object.addProperty("text-anchor", (String) null);
                                object.addProperty("text-rotate", (Number) null);
                                object.addProperty("text-transform", (String) null);
                                object.add("text-offset", null);
                                object.addProperty("icon-opacity", (Number) null);
                                object.addProperty("icon-color", (String) null);
                                object.addProperty("icon-halo-color", (String) null);
                                object.addProperty("icon-halo-width", (Number) null);
                                object.addProperty("icon-halo-blur", (Number) null);
                                object.addProperty("text-opacity", (Number) null);
                                object.addProperty("text-color", (String) null);
                                object.addProperty("text-halo-color", (String) null);
                                object.addProperty("text-halo-width", (Number) null);
                                object.addProperty("text-halo-blur", (Number) null);
                                MarkerSymbol symbol = new MarkerSymbol(id, symbolManager, object, geometry);
                                object.add("custom_data", null);
                                symbolManager.annotations.put(object.get("").getAsLong(), symbol);
                                symbolManager.nextId += 1L;
                                // The compare-and-set turns the pending flag off and posts one
                                // UpdateRunnable. If the flag is already false, nothing is posted.
                                if (symbolManager.updatePending.compareAndSet(true, false)) {
                                    symbolManager.handler.post(new UpdateRunnable(symbolManager, (byte) 6));
                                }
                                ((ArrayList) markers.symbols).add(symbol);
                            } else {
                                // A missing geometry is reported through Failures.fail, and no
                                // symbol is stored or added.
                                Failures.fail("geometry field is required");
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    LocationSample sample = (LocationSample) value;
                    if (sample != null) {
                        NavigationViewHolder holder = binding.holder;
                        NavigationView view = (NavigationView) holder.view;
                        // This is the opposite visibility test to kind 0. An active holder whose
                        // view D is hidden gets one camera update carrying the sample, and
                        // clearing active stops later samples from repeating it.
                        if (holder.active && view.D.getVisibility() != 0) {
                            NavigationMapWrapper map = view.J;
                            if (map != null) {
                                CameraUpdater camera = map.camera;
                                camera.pendingUpdate = new UpdateRequest(null, sample, null);
                                camera.dispatcher.schedule(camera.updateTask);
                            }
                            holder.active = false;
                        }
                        NavigationMapWrapper map = view.J;
                        if (map != null) {
                            LocationLayer locationLayer = map.locationLayer;
                            Location location = LocationConverter.toLocation(sample);
                            // The layer is enabled before the update, so the first sample is
                            // applied even if the layer was still off.
                            locationLayer.ensureEnabled();
                            locationLayer.updateLocation(location, false);
                            // Street lookup needs a resolver that is present and enabled. It
                            // queries rendered features of "streetsLayer" at the sample's screen
                            // position, and an empty result starts nothing.
                            if (map.streetResolver != null) {
                                LatLng lng = new LatLng(sample.latitude, sample.longitude);
                                PointF screenPoint = map.mapController.projection.toScreenLocation(lng);
                                StreetNameResolver resolver = map.streetResolver;
                                if (resolver.enabled) {
                                    String[] layers = {"streetsLayer"};
                                    List features = ((MapHolder) resolver.mapHolder).map.queryRenderedFeatures(screenPoint, layers);
                                    if (!features.isEmpty()) {
                                        // A previous lookup that is still pending or running is
                                        // cancelled with interruption, so at most one lookup stays
                                        // in flight.
                                        AsyncTask runningTask = (StreetNameTask) resolver.task;
                                        if (runningTask != null && (runningTask.getStatus() == AsyncTask.Status.PENDING
                                                || ((StreetNameTask) resolver.task).getStatus() == AsyncTask.Status.RUNNING)) {
                                            ((StreetNameTask) resolver.task).cancel(true);
                                        }
                                        // The new task uses the resolver's stored lastLocation and
                                        // candidate list, not this sample. Without both, the old
                                        // task is cancelled and nothing replaces it.
                                        if ((LocationSample) resolver.lastLocation != null && !((ArrayList) resolver.candidates).isEmpty()) {
                                            AsyncTask task = new StreetNameTask(features, (LocationSample) resolver.lastLocation, (ArrayList) resolver.candidates,
                                                    new ResultCallback(resolver, (byte) 10));
                                            resolver.task = task;
                                            task.execute(new Void[0]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
