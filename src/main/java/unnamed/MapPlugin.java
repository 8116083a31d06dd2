package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.geojson.Feature;

/**
 * A layer of MapFragment2's MapLibre map (stops, paths, vehicles, mobility, stations, the user's
 * place). MapFragment2 attaches each plugin to the loaded style (attachment holds the context, the
 * map, the style, and the camera position and visible bounds, which are renewed when the camera
 * stops), resumes and pauses it with the fragment, and detaches it before the style goes.
 * Messages sent to handler arrive in handleMessage on the main thread.
 */
public abstract class MapPlugin implements MapLibreMap.OnCameraIdleListener {
    public final MapFragment2 fragment;
    public PlaceMenuHelper attachment;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        handleMessage(message);
        return true;
    });
    private boolean active;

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

    public void handleMessage(Message message) {
    }

    public final boolean isAttached() {
        return attachment != null;
    }

    /** Attached and resumed: the plugin loads and draws. */
    public final boolean isActive() {
        return active && attachment != null;
    }

    /** Drops a queued reload (message 1) before a new load starts. */
    public final void prepareReload() {
        handler.removeMessages(1);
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
