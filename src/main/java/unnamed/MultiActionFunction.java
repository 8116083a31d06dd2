/*
 * A one-argument function whose result is picked by the kind byte fixed at construction. Kind 8
 * returns Boolean.TRUE, kinds 9 and 10 return a value read from the argument, and every other kind
 * returns Unit.
 */
package unnamed;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.res.Resources;


import hu.torsalor.menetrend.ui.navigation.NavigationActivity;


/**
 * Single-argument function whose behaviour is selected by {@code kind}.
 */
public final class MultiActionFunction implements Function1 {
    /**
     * Set once in the constructor; each invoke switches on it.
     */
    public final byte kind;

    public MultiActionFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        byte kind = this.kind;
        boolean matched = true;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 8: {
                Resources resources = (Resources) p;
                int sharedValue = NavigationActivity.sharedValue;
                return Boolean.TRUE;
            }
            // The nearby list's item keys (ScreenContent2): 9 a departure group's id, 10 a stop card's stop.
            case 9: {
                StopDepartureGroup group = (StopDepartureGroup) p;
                // getClass() throws NullPointerException on a null argument before the id is read.
                group.getClass();
                return group.id;
            }
            case 10: {
                StopDepartures stopState = (StopDepartures) p;
                // As in case 9, a null argument fails here rather than returning null.
                stopState.getClass();
                return stopState.getStop();
            }
            default:
                return unit;
        }
    }
}
