package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers of an activity's viewModels() delegate, merged by R8 and chosen by kind: 3 gives
 * the activity's view-model store, 4 its default creation extras.
 */
public final class ActivityScopedProvider implements Function0<Object> {
    public final ComponentActivity activity;
    public final byte kind;

    public ActivityScopedProvider(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return activity.getViewModelStore();
        }
        return activity.getDefaultViewModelCreationExtras();
    }
}
