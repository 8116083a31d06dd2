package unnamed;

import kotlin.jvm.functions.Function1;
import transit.model.ServiceAlert;

/**
 * The shrinker's merged selector lambdas, by kind: 26 an alert's start time and 27 its id (the keys
 * TransitRequestHandler sorts alerts by).
 */
public final class SharedLambda implements Function1 {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ServiceAlert alert = (ServiceAlert) value;
        if (kind == 26) {
            return alert.getStartTime();
        }
        return alert.getId();
    }
}
