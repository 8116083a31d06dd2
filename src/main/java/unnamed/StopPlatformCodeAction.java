/*
 * Compose lambda that emits a platform code button for a Stop. It passes the stop's platform code
 * and its id value, and each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import transit.model.Stop;

public final class StopPlatformCodeAction implements Function2 {
    public final byte variant;
    public final Stop stop;

    public StopPlatformCodeAction(Stop stop, byte variant) {
        this.variant = variant;
        this.stop = stop;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit result = Unit.INSTANCE;
        String empty = "";
        Stop stop = this.stop;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Every variant renders the same platform code button.
        switch (variant) {
            case 0:
                // When (changed & 3) equals 2, the composer may skip this call. skipToGroupEnd is
                // then called so the skipped content is still accounted for in the composition.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String platformCode = stop.getPlatformCode();
                    // A missing platform code becomes the empty string, so the button always gets
                    // a non-null label.
                    ButtonUtils.platformCodeButton(null, platformCode != null ? platformCode : empty, stop.getId().value, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            case 1:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String platformCode = stop.getPlatformCode();
                    ButtonUtils.platformCodeButton(null, platformCode != null ? platformCode : empty, stop.getId().value, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String platformCode = stop.getPlatformCode();
                    ButtonUtils.platformCodeButton(null, platformCode != null ? platformCode : empty, stop.getId().value, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
        }
    }
}
