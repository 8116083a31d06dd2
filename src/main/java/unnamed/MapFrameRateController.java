/*
 * Keeps a map's frame rate in one of three modes: index 0, 1 or 2 maps to the value 34, 36 or 8.
 * That value is pushed to the ToggleOwner, with mapRenderListener attached, only when it differs
 * from the owner's current rate. The constructor registers a callback with that owner and applies
 * mode 0 at once. Mode 2 also updates every MapViewHolder in fpsListeners. Lifecycle start and
 * stop attach and detach frameCallback on frameScheduler when one is set.
 */
package unnamed;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MapFrameRateController implements LifecycleListener {
    public final CopyOnWriteArrayList onFpsChangedListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList fpsListeners = new CopyOnWriteArrayList();
    public final FrameRateCallback mapRenderListener = new FrameRateCallback(this);
    /**
     * Holds the last accepted mode index, 0, 1 or 2; an unknown index leaves it unchanged.
     */
    public int currentMode = 0;
    public final ControllerCallback frameCallback = new ControllerCallback(this, (byte) 2);
    public final org.maplibre.android.maps.MapLibreMap mapView;
    public final ToggleOwner displayManager;
    public boolean started;
    public RouteProgress mapCompatHandler;
    public NavigationState frameScheduler;
    public CameraListener cameraListener;

    public MapFrameRateController(org.maplibre.android.maps.MapLibreMap mapView, ToggleOwner displayManager) {
        this.mapView = mapView;
        this.displayManager = displayManager;
        displayManager.listeners.add(new DelegatingCallback(this, (byte) 1));
        setFrameRateMode(this.currentMode);
    }

    // Inverse of the mapping in setFrameRateMode.
    public static Integer modeToIndex(int i) {
        // For example, 36 yields 1, and any value other than 34, 36 or 8 yields null.
        if (i == 34) {
            return 0;
        }
        if (i == 36) {
            return 1;
        }
        if (i == 8) {
            return 2;
        }
        return null;
    }

    public final void setFrameRateMode(int i) {
        Integer valueOf;
        if (i == 0) {
            valueOf = 34;
        } else if (i == 1) {
            valueOf = 36;
        } else if (i == 2) {
            valueOf = 8;
        } else {
            valueOf = null;
        }
        if (valueOf != null) {
            this.currentMode = i;
            for (MapViewHolder mapViewHolder : (CopyOnWriteArrayList<MapViewHolder>) this.fpsListeners) {
                // Only mode 2 changes the holders: rotation is turned off and the maximum fps is
                // raised to Integer.MAX_VALUE. For modes 0 and 1 the loop does only a null check.
                if (i == 2) {
                    mapViewHolder.getClass();
                    mapViewHolder.rotateEnabled = false;
                    mapViewHolder.mapView.setMaximumFps(Integer.MAX_VALUE);
                    continue;
                }
                mapViewHolder.getClass();
            }
            int newMode = valueOf.intValue();
            ToggleOwner toggleOwner = this.displayManager;
            // Calls setFrameRate only when the owner's rate differs, so reapplying the current
            // mode does not call it again.
            if (newMode != toggleOwner.getFrameRate()) {
                toggleOwner.setFrameRate(valueOf.intValue(), this.mapRenderListener);
                return;
            }
            return;
        }
        // An index outside 0 to 2 is only logged; currentMode and the display rate stay as they
        // were.
        Object[] objArr = {Integer.valueOf(i)};
        Diagnostics.INSTANCE.getClass();
        LogFacade.logDebug(objArr);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // frameScheduler may be unset, in which case start and stop do nothing.
        NavigationState navigationState = this.frameScheduler;
        if (navigationState != null) {
            navigationState.addFrameCallback(this.frameCallback);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        NavigationState navigationState = this.frameScheduler;
        if (navigationState != null) {
            navigationState.removeFrameCallback(this.frameCallback);
        }
    }
}
