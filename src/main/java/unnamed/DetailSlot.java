package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of the vehicle details sheet's row slots (MessageItemLambda), by kind: 0 the trip the vehicle runs
 * now (online), 1 where it was last seen (offline), 2 its feature badges. The first argument is the row's scope.
 */
public final class DetailSlot implements Function3 {
    public final StopDetailsData data;
    public final byte kind;

    public DetailSlot(StopDetailsData data, byte kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            switch (kind) {
                case 0:
                    VehicleDetailsViews.onlineRow(data.online, composer, 0);
                    break;
                case 1:
                    VehicleDetailsViews.offlineRow(data.offline, composer, 0);
                    break;
                default:
                    VehicleDetailsViews.featureBadges(data.featureBadges, composer, 0);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
