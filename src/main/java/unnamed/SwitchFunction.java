/*
 * Function1 whose behaviour is fixed by the id byte given at construction. With id 3, invoke
 * treats its argument as CreationExtras, derives a saved state from it and returns a
 * RegionSearchViewModel built on that state. Any other id makes invoke return null.
 */
package unnamed;


import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;

import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;

public final class SwitchFunction implements Function1 {

    public SwitchFunction(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object object) {
        Object result;
        switch (id) {
            case 3:
                CreationExtras serviceContext = (CreationExtras) object;
                int i = FavoritePickerActivity.ZERO;
                // getClass() acts as a null check: null extras throw NullPointerException here,
                // before MathUtils.savedStateOf is reached.
                serviceContext.getClass();
                SavedState2 handle = MathUtils.savedStateOf(serviceContext);
                result = new RegionSearchViewModel(handle);
                break;
            // The default kind (kotlinx Json's builder, nothing builds it) is in SwitchFunctionUnreached.
            default:
                result = null;
                break;
        }
        return result;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable without a throws
        // clause for checked types.
        throw (T) thrown;
    }

    /**
     * Set once in the constructor; it decides which branch invoke takes on every call.
     */
    public final byte id;
}
