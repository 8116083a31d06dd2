package unnamed;

import transit.common.model.SimpleLink;
import transit.model.Stop;
import transit.model.StopTime;

import kotlin.jvm.functions.Function1;

/**
 * The key of a stop list item (StopScreenContent): kind 11 a departure (its trip, stop and time), 12 a related stop
 * (its id), 13 a useful link (its address).
 */
public final class LazyKeyHolder implements Function1 {
    public final byte kind;

    public LazyKeyHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 11: {
                StopTime stopTime = (StopTime) obj;
                return stopTime.getTripId() + "/" + stopTime.getStop().getId() + "/" + stopTime.getDepartureTime();
            }
            case 12:
                return String.valueOf(((Stop) obj).getId());
            default:
                return ((SimpleLink) obj).getUrl();
        }
    }
}
