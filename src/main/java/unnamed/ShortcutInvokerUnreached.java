package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.gallery.GalleryActivity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import com.google.android.gms.maps.GoogleMap;
import transit.model.ids.StopId;
import transit.model.Location;
import transit.model.Place;
import transit.model.Stop;
import kotlin.jvm.functions.Function0;
import hu.torsalor.menetrend.R;
import transit.model.ids.RouteId;
import transit.model.ids.TripIdAndServiceDate;
import kotlin.Unit;

/**
 * Members that the shrinker merged into ShortcutInvoker and that nothing the program runs reaches
 * (selector 2, the settings screen's preference refresh: no caller constructs it); kept out of the
 * build (build/excluded.txt, README).
 */
final class ShortcutInvokerUnreached {
    public final byte $arity;
    public final Object receiver;

    ShortcutInvokerUnreached(Object receiver, byte b) {
        this.receiver = receiver;
        this.$arity = b;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch ($arity) {
            case 2:
                ((SettingsFragment2) receiver).refreshPreferences(false, false);
                return unit;
        }
        return unit;
    }
}
