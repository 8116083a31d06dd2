/*
 * ObservableProperty delegate bound to one StaticMapView. After each assignment, afterChange
 * invalidates the view when the AttributionPosition value changed.
 */
package unnamed;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import android.view.View;

import hu.torsalor.menetrend.ui.common.staticmap.widget.StaticMapView;

/**
 * Redraws the map view when the observed attribution position changes. The starting value is RIGHT.
 */
public final class StaticMapBinder extends ObservableProperty {
    /**
     * Selects the branch in afterChange. Both branches act the same, so every mode value behaves
     * alike.
     */
    public final byte mode;
    public final StaticMapView mapView;

    public StaticMapBinder(StaticMapView staticMapView, byte mode) {
        super(AttributionPosition.RIGHT);
        this.mode = mode;
        this.mapView = staticMapView;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        byte mode = this.mode;
        View view = this.mapView;
        switch (mode) {
            case 0:
                // Values are compared by reference, so assigning the same value again skips the
                // redraw.
                if ((AttributionPosition) oldValue != (AttributionPosition) newValue) {
                    // invalidate only requests a redraw, which the view performs on a later
                    // drawing pass.
                    view.invalidate();
                }
                return;
            default:
                if ((AttributionPosition) oldValue != (AttributionPosition) newValue) {
                    view.invalidate();
                }
                return;
        }
    }
}
