package unnamed;

import hu.torsalor.menetrend.colibri.clover.model.VehiclePrediction;
import transit.model.ids.TripId;
import kotlin.jvm.functions.Function0;
import transit.model.Agency;
import androidx.fragment.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.common.widget.loading.LoadingView;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.updates.UpdateActivity;

/**
 * Members that the shrinker merged into ActionClickListener and that nothing the program runs reaches
 * (the ad SDK's and Sentry's click handlers: library internals); kept out of the build (build/excluded.txt, README).
 */
final class ActionClickListenerUnreached {
    public final byte type;
    public final Object target;

    public final void onClick(View view) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 14:
                ((ads_mobile_sdk.bz1) obj).a(true);
                return;
            case 15:
                ((io.sentry.android.core.e2) obj).cancel();
                return;
            case 16:
                ((ads_mobile_sdk.yy0) obj).a$1(2);
                return;
        }
        return;
    }

}
