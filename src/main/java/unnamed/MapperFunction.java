package unnamed;

import kotlin.jvm.internal.PropertyReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.res.Resources;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.secondary.shortcuts.ShortcutSettingsActivity;

import transit.model.ServiceAlert;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback whose behaviour is chosen by variant. Every Throwable from a branch, including checked
 * ones, is rethrown unchanged.
 */
public final class MapperFunction implements Function1 {
    public final byte variant;

    public MapperFunction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte variant = this.variant;
            Boolean flag = null;
            Object result = null;
            boolean isTrue = true;
            Unit unit = Unit.INSTANCE;
            switch (variant) {
                case 6:
                    {
                        int intValue = (Integer) obj;
                        return new TransitSearchState(intValue);
                    }
                case 21:
                    {
                        Throwable th = (Throwable) obj;
                        if (th != null) {
                            // A non-null throwable is rethrown through the outer catch unchanged;
                            // null yields Unit.
                            throw th;
                        }
                        return unit;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable is thrown as-is without a throws
        // clause.
        throw (T) thrown;
    }
}
