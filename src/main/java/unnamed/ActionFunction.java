package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.util.SparseArray;


import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetSettingsActivity;

/**
 * The kind field picks the behavior. Kinds 0 to 3 call toIndexed, 4 calls toIndexedOffset, 5
 * repeats a run, 6 builds the widget view model, and any other kind builds a route action string.
 */
public final class ActionFunction implements Function1 {

    /// Instance fields ///
    public final  byte                 kind ;
    public final  int                  index;

    /// Constructors ///
    public ActionFunction(final int i, final byte kind) {
        this.kind  = kind;
        this.index = i;
    }

    /// Methods ///
    @Override
    public final Object invoke(Object obj) {
        switch(this.kind) {
            default: {
                final RouteInfo segment = (RouteInfo) obj;
                final int i = index;
                segment.getClass();
                // With index 2 the result reads route-2- followed by the segment id.
                String action = "route-" + i + "-" + segment.getId();
                return action;
            }
        }
    }
}
