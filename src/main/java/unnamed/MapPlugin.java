package unnamed;

import java.util.List;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.geojson.Feature;

/**
 * A layer of MapFragment2's MapLibre map (stops, paths, vehicles, mobility, stations, the user's
 * place). MapFragment2 attaches each plugin to the loaded style (attachment holds the context, the
 * map, the style, and the camera position and visible bounds, which are renewed when the camera
 * stops), resumes and pauses it with the fragment, and detaches it before the style goes.
 * While a plugin loads (prepareReload until finishReload) it counts in the fragment's loading
 * indicator.
 */
public abstract class MapPlugin implements MapLibreMap.OnCameraIdleListener {
    public final MapFragment2 fragment;
    public PlaceMenuHelper attachment;
    private boolean active;
    private boolean loading;

    public MapPlugin(MapFragment2 fragment) {
        this.fragment = fragment;
    }

    /** The ids of the style layers whose features this plugin handles clicks on. */
    public abstract List getLayerIds();

    /** Whether a clicked feature is one of this plugin's. */
    public abstract boolean ownsFeature(Feature feature);

    /** Handles a click on one of this plugin's features; true when consumed. */
    public abstract boolean onFeatureClick(Feature feature);

    /** Adds the plugin's sources, images and layers to the attached style. */
    public abstract void onAttached(PlaceMenuHelper attachment);

    /** Removes what onAttached added and drops the plugin's map state. */
    public abstract void onDetached(PlaceMenuHelper attachment);

    public void onPaused(PlaceMenuHelper attachment) {
    }

    public void onResumed(PlaceMenuHelper attachment) {
    }

    public void onCameraChanged(PlaceMenuHelper attachment) {
    }

    public void clearCaches() {
    }

    public final boolean isAttached() {
        return attachment != null;
    }

    /** Attached and resumed: the plugin loads and draws. */
    public final boolean isActive() {
        return active && attachment != null;
    }

    /** A load starts: the fragment shows its loading indicator until finishReload. */
    public final void prepareReload() {
        if (!loading) {
            loading = true;
            fragment.pendingLoadCount++;
            fragment.updateLoadingIndicator();
        }
    }

    /** The load's result is on the map (or the load was dropped). */
    public final void finishReload() {
        if (loading) {
            loading = false;
            fragment.pendingLoadCount = Math.max(fragment.pendingLoadCount - 1, 0);
            fragment.updateLoadingIndicator();
        }
    }

    public final void resume() {
        if (attachment != null && !active) {
            active = true;
            onResumed(attachment);
        }
    }

    public final void pause() {
        if (attachment != null && active) {
            active = false;
            onPaused(attachment);
        }
    }

    public final void detach() {
        PlaceMenuHelper attachment = this.attachment;
        if (attachment == null) {
            return;
        }
        pause();
        ((MapLibreMap) attachment.payload).removeOnCameraIdleListener(this);
        onDetached(attachment);
        finishReload();
        this.attachment = null;
    }

    public final void onLowMemory() {
        clearCaches();
    }

    @Override
    public final void onCameraIdle() {
        PlaceMenuHelper attachment = this.attachment;
        if (attachment == null) {
            return;
        }
        MapLibreMap map = (MapLibreMap) attachment.payload;
        attachment.listener = map.getCameraPosition();
        attachment.sink = map.getProjection().getVisibleRegion().latLngBounds;
        onCameraChanged(attachment);
    }
}
