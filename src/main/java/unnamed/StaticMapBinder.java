package unnamed;

import kotlin.jvm.internal.PropertyReference;

import android.view.View;

import hu.torsalor.menetrend.ui.common.staticmap.widget.StaticMapView;

/**
 * Redraws the map view when the observed Alignment changes. The starting value is RIGHT.
 */
public final class StaticMapBinder extends ObservableValue {
    public final byte mode;
    public final StaticMapView mapView;

    public StaticMapBinder(StaticMapView staticMapView, byte mode) {
        super(Alignment.RIGHT);
        this.mode = mode;
        this.mapView = staticMapView;
    }

    @Override
    public final void afterChange(PropertyReference property, Object oldValue, Object newValue) {
        byte mode = this.mode;
        View view = this.mapView;
        // Both modes behave the same.
        switch (mode) {
            case 0:
                // Compared by identity, so setting the same value again does not trigger a redraw.
                if ((Alignment) oldValue != (Alignment) newValue) {
                    view.invalidate();
                }
                return;
            default:
                if ((Alignment) oldValue != (Alignment) newValue) {
                    view.invalidate();
                }
                return;
        }
    }
}
