/*
 * Keeps live vehicle positions on a Google map as flat badge markers, polling through
 * requestScheduler. scheduleUpdate and onCameraMoved queue message 2 on handler; handleMessage,
 * acting only on message 2, builds a request from the visible bounds or from pending clusters or
 * items, cancels the previous one and arms a 15 s fallback. onResult reconciles markers with the
 * returned vehicles and polls again after 5 s, while onError retries after 5 s. Three maps must
 * change together: markers by vehicle id, and itemsByMarker and iconCache.iconKeys by marker id.
 */
package unnamed;

import transit.model.ids.VehicleId;

import transit.model.Route;

import transit.model.Vehicle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Message;
import android.text.TextPaint;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import transit.model.Location;

public final class MarkerClusterController extends MapOverlayLayer implements MapListener, ScreenListener {
    /**
     * Passed with every request handleMessage sends.
     */
    public static final RetryPolicy2 REQUEST_OPTIONS = new RetryPolicy2(2, true);

    /**
     * When true and zoom is at least 14, handleMessage requests the area around the visible bounds
     * instead of the pending clusters or items.
     */
    public boolean useBounds;
    public RequestManager2 requestScheduler;
    public String cityKey;
    public RouteData currentRequest;
    /**
     * Seconds from the last result's timestamp, sent with bounds requests; onCameraMoved resets it
     * to 0, so the next bounds request carries no earlier time.
     */
    public long lastUpdateSeconds;

    public ViewHelper markerCollection;
    public MessageHandler handler;
    /**
     * Vehicle id to its map marker; the sweep in onResult uses these keys to find vehicles missing
     * from an update.
     */
    public HashMap markers;
    /**
     * Marker id to the latest Vehicle shown by that marker; refreshMarkers uses it to tell which
     * markers still have a vehicle.
     */
    public HashMap itemsByMarker;

    /**
     * While this or pendingItems is non-null, updates keep running below zoom 14; clusters win
     * over items when both are set.
     */
    public ArrayList pendingClusters;
    public ArrayList pendingItems;
    public MarkerIconCache iconCache;

    public MarkerClusterController(MapFragment3 fragment) {
        super(fragment);
    }

    /**
     * Undoes the increment handleMessage makes to the host's pendingRequests, never going below
     * zero, then lets the host refresh its progress.
     */
    @Override
    public final void onComplete(EqualityBase request) {
        MapFragment3 mapFragment3 = this.host;
        int i = mapFragment3.pendingRequests;
        if (i > 0) {
            i--;
            mapFragment3.pendingRequests = i;
        }
        mapFragment3.updateProgress();
    }

    @Override
    public final boolean onCameraMoved(CameraPosition cameraPosition, LatLngBounds latLngBounds) {
        // If the base layer does not accept the move, nothing is cancelled or scheduled.
        if (!super.onCameraMoved(cameraPosition, latLngBounds)) {
            return false;
        }

        // The in-flight request is for the old area, so it is cancelled before a new one is
        // queued.
        if (this.currentRequest != null) {
            requestScheduler.cancel(this.currentRequest);
            this.currentRequest = null;
        }

        this.lastUpdateSeconds = 0L;

        // With clear false the request fires after 1 s; since scheduleUpdate drops a queued
        // message 2 first, a run of camera moves yields a single request 1 s after the last one.
        scheduleUpdate(false);

        return true;
    }

    @Override
    public final void handleMessage(Message message) {
        // Only message 2 starts a request; any other message is ignored.
        if (message.what != 2) {
            return;
        }

        MessageHandler handler = this.handler;
        RequestManager2 scheduler = this.requestScheduler;
        RouteData route;

        // Zoomed out below 14 with nothing pending: markers are removed and no further message is
        // scheduled, so polling stops until scheduleUpdate or onCameraMoved runs again.
        if (this.pendingClusters == null && this.pendingItems == null && this.cameraPosition.zoom < 14.0f) {
            clearMarkers();
            return;
        }

        // The request covers the view's center and 75% of its extent on each axis, capped at 1
        // degree. For bounds lat 47.40 to 47.60 and lng 19.00 to 19.20 this gives center (47.50,
        // 19.10) and spans 0.15 and 0.15; a 2-degree-wide view gives 1.5, cut to 1.0.
        if (this.useBounds && this.cameraPosition.zoom >= 14.0f) {
            LatLngBounds bounds = this.bounds;
            double northeastLat = bounds.northeast.latitude;
            double southwestLat = bounds.southwest.latitude;
            double southwestLng = bounds.southwest.longitude;
            double centerLng = (bounds.northeast.longitude + southwestLng) / 2.0d;
            double latitudeDiff = Math.abs(northeastLat - southwestLat) * 0.75d;
            double longitudeDiff = Math.abs(bounds.northeast.longitude - southwestLng) * 0.75d;
            double latitudeSpan = Math.min(latitudeDiff, 1.0d);
            double longitudeSpan = Math.min(longitudeDiff, 1.0d);
            route = new RouteData((northeastLat + southwestLat) / 2.0d, centerLng, latitudeSpan, longitudeSpan, this.lastUpdateSeconds);
        } else if (this.pendingClusters != null) {
            route = new RouteData(0, this.pendingClusters);
        } else {
            // Reached when no clusters are pending and bounds are not used; pendingItems can be
            // null here only at zoom 14 or above with useBounds false, and then nothing is sent
            // and no follow-up message is queued.
            ArrayList arrayList = this.pendingItems;
            if (arrayList == null) {
                return;
            }
            route = new RouteData(arrayList);
        }
        RouteData req = route;
        MapFragment3 fragment = this.host;
        // Counted before sending; onComplete takes it off again.
        fragment.pendingRequests++;
        fragment.updateProgress();

        // Only one request is kept in flight: the previous one is cancelled and currentRequest
        // then points at the new one.
        if (this.currentRequest != null) {
            scheduler.cancel(this.currentRequest);
        }
        scheduler.handleRequest(req, this, REQUEST_OPTIONS);

        this.currentRequest = req;
        // Fallback: if neither onResult nor onError replaces this message, message 2 fires again
        // after 15 s and sends a fresh request, cancelling this one.
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 15000L);
    }

    /**
     * Removes every marker from the map and empties all three marker maps together;
     * iconCache.icons stays filled, so bitmaps already built for a key are reused later.
     */
    public final void clearMarkers() {
        Iterator it = this.markers.values().iterator();
        while (it.hasNext()) {
            ((Marker) it.next()).remove();
        }
        this.markers.clear();
        this.itemsByMarker.clear();
        this.iconCache.iconKeys.clear();
    }

    /**
     * Sets full opacity again only on markers that still have a tracked vehicle.
     */
    public final void refreshMarkers() {
        // Used by onError and by unchanged results: markers keep their position and icon, and only
        // opacity is reset.
        Iterator it = this.markers.values().iterator();
        while (it.hasNext()) {
            Marker marker = (Marker) it.next();
            Vehicle item = (Vehicle) this.itemsByMarker.get(marker.getId());
            if (item != null) {
                marker.setAlpha(1.0f);
            }
        }
    }

    public final void scheduleUpdate(boolean clear) {
        MessageHandler handler = this.handler;
        // Dropping the queued message first means repeated calls collapse into one pending
        // request.
        handler.removeMessages(2);
        LinkedHashMap regions = Caches.entries;

        // When the API for cityKey is disabled, this returns after the queued message was dropped,
        // so polling stops while existing markers stay on the map.
        if (!RegionUiUtils.getApiForRegion(this.cityKey).enabled) {
            return;
        }

        if (this.pendingClusters == null && this.pendingItems == null && this.cameraPosition.zoom < 14.0f) {
            clearMarkers();
            return;
        }

        // With clear true the markers go at once and the request fires immediately; otherwise it
        // waits 1 s.
        if (clear) {
            clearMarkers();
        }
        handler.sendEmptyMessageDelayed(2, clear ? 0L : 1000L);
    }

    @Override
    public final void onError(EqualityBase request, int code) {
        MessageHandler handler = this.handler;
        handler.removeMessages(2);
        refreshMarkers();
        handler.sendEmptyMessageDelayed(2, 5000L);
    }

    @Override
    public final void onResult(EqualityBase request, LoadResponse response, boolean flag) {
        // The response must be a VehicleUpdate; any other type throws ClassCastException.
        VehicleUpdate update = (VehicleUpdate) response;
        MessageHandler handler = this.handler;
        handler.removeMessages(2);
        // Millisecond timestamp truncated to whole seconds, e.g. 12,999 ms becomes 12; the next
        // bounds request sends it.
        this.lastUpdateSeconds = update.timestampMillis / 1000;

        // An unchanged update leaves markers as they are apart from opacity.
        if (update.unchanged) {
            refreshMarkers();
        } else {
            ArrayList vehicles = update.vehicles;
            HashMap items = this.itemsByMarker;
            HashMap markers = this.markers;
            MarkerIconCache iconCache = this.iconCache;
            HashSet seenIds = new HashSet();
            Iterator it = vehicles.iterator();
            while (it.hasNext()) {
                Vehicle item = (Vehicle) it.next();
                VehicleId vehicleId = item.getId();
                double bearing = item.getBearing();
                Location location = item.getLocation();
                Route route = item.getRoute();
                Marker marker = (Marker) markers.get(vehicleId);

                // A vehicle without a route loses its marker from the map and from all three maps,
                // and is not added to seenIds.
                if (route == null) {
                    if (marker != null) {
                        markers.remove(vehicleId);
                        String markerId = marker.getId();
                        iconCache.iconKeys.remove(markerId);
                        items.remove(marker.getId());
                        marker.remove();
                    }
                } else {
                    BitmapDescriptor icon;
                    LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                    HashMap icons = iconCache.icons;
                    HashMap iconKeys = iconCache.iconKeys;
                    String iconKey = MarkerIconCache.keyFor(item);

                    // When the marker's stored key matches, icon stays null and the marker keeps
                    // its current icon. A new marker has no stored key and equals(null) is false,
                    // so icon is always resolved for it.
                    if (iconKey.equals(marker != null ? (String) iconKeys.get(marker.getId()) : null)) {
                        icon = null;
                    } else {
                        // Icons are shared by key across markers; a bitmap is drawn only on a
                        // cache miss.
                        BitmapDescriptor cachedIcon = (BitmapDescriptor) icons.get(iconKey);
                        if (cachedIcon != null) {
                            icon = cachedIcon;
                        } else {
                            String label = route.getName();
                            int badgeColor = ComposeUtilsKt.colorWithAlphaFrom(route, 255);

                            int textColor = route.getTextColor();

                            // Sizes are in dp scaled by density: at density 2.0 the bitmap is 68
                            // by 68 px, the circle radius 22 px and the text 24 px.
                            int width = Math.round(iconCache.density * 34.0f);
                            int height = Math.round(iconCache.density * 34.0f);
                            int centerRadius = Math.round(iconCache.density * 11.0f);
                            // Text is 12 dp for labels of up to two characters; each later check
                            // overrides the last, giving 10 dp for three, 8 dp for four and 5 dp
                            // for five or more.
                            float textSize = iconCache.density * 12.0f;

                            // Longer labels get a smaller font so they fit inside the badge.
                            if (label.length() >= 3) {
                                textSize = iconCache.density * 10.0f;
                            }
                            if (label.length() >= 4) {
                                textSize = iconCache.density * 8.0f;
                            }
                            if (label.length() >= 5) {
                                textSize = iconCache.density * 5.0f;
                            }
                            // The circle center is the bitmap center, 17 dp at density 1; with
                            // radius 11 dp its top edge sits 6 dp from the top, where the arrow's
                            // base ends.
                            float centerX = width / 2.0f;
                            float centerY = height / 2.0f;

                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            Paint paint = new Paint();
                            paint.setAntiAlias(true);
                            paint.setStyle(Paint.Style.FILL);
                            paint.setColor(badgeColor);
                            // Shadow blur is scaled by density with no offset, so it surrounds the
                            // whole shape evenly.
                            paint.setShadowLayer(iconCache.density * 1.25f, 0.0f, 0.0f, 1610612736);

                            // A heading arrow on top of the circle, only when the bearing is known.
                            Path path = new Path();
                            // The arrow's tip is at the top edge and its base reaches 5 to 6 dp
                            // down to meet the circle, so unrotated it points straight up; a NaN
                            // bearing means no arrow and no rotation.
                            if (!Double.isNaN(bearing)) {
                                path.moveTo(centerX, 0.0f);
                                path.lineTo(centerX - (4.5f * iconCache.density), 6.0f * iconCache.density);
                                path.lineTo(centerX - (2.5f * iconCache.density), 5.25f * iconCache.density);
                                path.lineTo((0.0f * iconCache.density) + centerX, 5.0f * iconCache.density);
                                path.lineTo((2.5f * iconCache.density) + centerX, 5.25f * iconCache.density);
                                path.lineTo((4.5f * iconCache.density) + centerX, 6.0f * iconCache.density);
                                path.close();
                            }
                            // Arrow and circle share one path, so they are filled together in the
                            // badge color.
                            path.addCircle(centerX, centerY, centerRadius, Path.Direction.CCW);

                            if (!Double.isNaN(bearing)) {
                                canvas.save();
                                // Bearing is rounded to the nearest 5 degrees and applied
                                // clockwise about the center: 47.4 gives 45 and 48 gives 50. Only
                                // the shape is rotated; restore keeps the label upright.
                                canvas.rotate(((int) Math.round(bearing / 5.0d)) * 5, centerX, centerY);
                                canvas.drawPath(path, paint);
                                canvas.restore();
                            } else {
                                canvas.drawPath(path, paint);
                            }

                            TextPaint textPaint = new TextPaint();
                            textPaint.setAntiAlias(true);
                            textPaint.setColor(textColor);
                            textPaint.setTextAlign(Paint.Align.CENTER);
                            textPaint.setTextSize(textSize);
                            // The align mode centers the text horizontally; shifting the baseline
                            // by half of ascent plus descent centers the glyphs vertically, e.g.
                            // ascent -20 and descent 5 put the baseline 7.5 px below center.
                            canvas.drawText(label, Math.round(centerX), Math.round(centerY - ((textPaint.ascent() + textPaint.descent()) / 2.0f)), textPaint);

                            // A failed size check returns from onResult entirely: later vehicles,
                            // the sweep of missing vehicles, the host message and the 5 s poll are
                            // all skipped. Exceeding 300 px needs a density above about 8.8.
                            if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                                Assertions2.reportError("Bitmap is 0x0");
                                return;
                            }
                            if (bitmap.getWidth() > 300 || bitmap.getHeight() > 300) {
                                Assertions2.reportError("Bitmap is too big");
                                return;
                            }
                            // Cached under its key only after the size checks pass.
                            icon = BitmapDescriptorFactory.fromBitmap(bitmap);
                            icons.put(iconKey, icon);
                        }
                    }

                    // Icon is never null here (see the key check). Center anchoring puts the
                    // vehicle position at the circle's center; flat markers lie on the map
                    // surface, and zIndex -2 keeps them beneath markers with higher z.
                    if (marker == null) {
                        GoogleMap map = this.googleMap;
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(position);
                        markerOptions.icon(icon);
                        markerOptions.anchor(0.5f, 0.5f);
                        markerOptions.infoWindowAnchor(0.5f, 0.5f);
                        markerOptions.flat(true);
                        markerOptions.zIndex(-2.0f);
                        markerOptions.alpha(1.0f);
                        marker = map.addMarker(markerOptions);

                        markers.put(vehicleId, marker);
                        iconKeys.put(marker.getId(), MarkerIconCache.keyFor(item));
                    } else {
                        // A null icon means the key is unchanged, so neither the icon nor its
                        // stored key is touched.
                        if (icon != null) {
                            marker.setIcon(icon);
                            // The key is stored once the icon is set, so the next update skips
                            // an identical one.
                            iconKeys.put(marker.getId(), MarkerIconCache.keyFor(item));
                        }

                        marker.setPosition(position);
                        marker.setAlpha(1.0f);

                        // While the vehicle's info window is open, the camera follows the
                        // vehicle to its new position.
                        if (marker.isInfoWindowShown()) {
                            this.googleMap.animateCamera(CameraUpdateFactory.newLatLng(position));
                        }
                    }
                    // Every routed vehicle refreshes its marker's entry and is recorded in seenIds
                    // for the sweep below.
                    items.put(marker.getId(), item);
                    seenIds.add(vehicleId);
                }
            }

            // Drop markers of vehicles that are no longer in the update.
            Iterator it2 = markers.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                // Removal goes through the iterator so the map can shrink during the loop without
                // ConcurrentModificationException; each dropped marker leaves all three maps and
                // the map view.
                if (!seenIds.contains(entry.getKey())) {
                    items.remove(((Marker) entry.getValue()).getId());

                    String markerId = ((Marker) entry.getValue()).getId();
                    iconCache.iconKeys.remove(markerId);

                    ((Marker) entry.getValue()).remove();
                    it2.remove();
                }
            }
            // Message 2 on the host fragment's own handler, replacing any queued one, after 100
            // ms.
            MapFragment3 fragment = this.host;
            fragment.handler.removeMessages(2);
            fragment.handler.sendEmptyMessageDelayed(2, 100L);
        }
        // The next poll comes 5 s after every result, changed or not, replacing the 15 s fallback
        // removed above.
        handler.sendEmptyMessageDelayed(2, 5000L);
    }
}
