/*
 * Draws the name of the vehicle's details link through VehicleDetailsViews.linkName, or skips its
 * group when Compose allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable of the vehicle details sheet, by kind: 8 the name of the vehicle's details link. */
public final class StopDetailsLambda implements Function2 {
    public final StopDetailsData data;
    public final byte kind;

    public StopDetailsLambda(StopDetailsData data, byte kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The body runs unless the low two bits of changed are 2 and the composer allows a skip.
        // For example, changed 0 always draws, and changed 2 may skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            VehicleDetailsViews.linkName(data.details, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
