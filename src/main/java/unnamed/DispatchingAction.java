/*
 * A zero-argument action that passes its StopTimeItem's stop time to a one-argument callback and
 * returns Unit. The kind byte selects a switch branch, but every branch, including the default,
 * makes the same call. The result is therefore the same for any kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final StopTimeItem stopTimeItem;

    
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        StopTimeItem stopTimeItem = this.stopTimeItem;
        Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                callback.invoke(stopTimeItem.stopTime);
                return unit;
            case 1:
                callback.invoke(stopTimeItem.stopTime);
                return unit;
            case 2:
                callback.invoke(stopTimeItem.stopTime);
                return unit;
            case 3:
                callback.invoke(stopTimeItem.stopTime);
                return unit;
            default:
                callback.invoke(stopTimeItem.stopTime);
                return unit;
        }
    }

    
    /**
     * The callback and the item come before the kind byte here, which is a different order from
     * the fields.
     */
    public DispatchingAction(Function1 callback, StopTimeItem stopTimeItem, byte b) {
        this.kind = b;
        this.callback = callback;
        this.stopTimeItem = stopTimeItem;
    }
}
