package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers an activity's view-model lazy (PlaceMenuHelper kind 0x15) asks for: kind 0 the
 * activity's ViewModelStore, kind 1 its default CreationExtras.
 */
public final class ActivityViewModelOwner implements Function0<Object> {
    public final ComponentActivity activity;
    public final byte kind;

    public ActivityViewModelOwner(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? activity.getViewModelStore() : activity.getDefaultViewModelCreationExtras();
    }
}
