package unnamed;

import kotlin.jvm.internal.PropertyReference;
import androidx.compose.ui.text.input.EditingBuffer;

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
                        return new PageIndex(intValue);
                    }
                case 16:
                    {
                        ShortcutItem shortcutItem = (ShortcutItem) obj;
                        int requestCode = ShortcutSettingsActivity.requestCode;
                        shortcutItem.getClass();
                        Analytics2.INSTANCE.logEvent("button_click", "shortcut_settings_request_pin", null);
                        ShortcutRepository.INSTANCE.getClass();
                        // Pinning is only offered from tier 2 upwards.
                        if (ProStatusManager.state.tier >= 2) {
                            App app = App.instance;
                            // The click event is logged before the tier check. A pin is requested
                            // only at tier 2 or above and only where pinning is supported;
                            // otherwise nothing else happens.
                            if (ShortcutPins.isSupported(AdEventFactory.appContext())) {
                                ShortcutDescriptor descriptor = ShortcutRepository.toDescriptor(shortcutItem);
                                ShortcutPins.request(AdEventFactory.appContext(), descriptor);
                            }
                        }
                        return unit;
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
            }
            // The other variants are kept out of the build (MapperFunctionUnreached): nothing the program runs makes them.
            throw new IllegalStateException("MapperFunction variant " + variant);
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
