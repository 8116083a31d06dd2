/*
 * Function1 whose variant byte picks its behavior. Variant 16 takes a shortcut spec and logs a pin
 * request click. When the pro tier is at least 2 and the launcher supports pinning, it then builds
 * the shortcut and asks the system to pin it. Variant 21 rethrows a non-null Throwable argument,
 * and other variants return null. Any Throwable raised inside leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.res.Resources;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.secondary.shortcuts.ShortcutSettingsActivity;

import transit.model.ServiceAlert;

import java.util.ArrayList;
import java.util.List;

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
                case 16:
                    {
                        ShortcutSpec shortcutItem = (ShortcutSpec) obj;
                        int requestCode = ShortcutSettingsActivity.requestCode;
                        // Dereferences the argument, so a null spec fails here with a
                        // NullPointerException before anything is logged.
                        shortcutItem.getClass();
                        Analytics2.INSTANCE.logEvent("button_click", "shortcut_settings_request_pin", null);
                        ShortcutRepository.INSTANCE.getClass();
                        // Pinning is only offered from tier 2 upwards.
                        if (ProStatusManager.currentTier.level >= 2) {
                            App app = App.instance;
                            // Without launcher support nothing is requested, and the call still
                            // returns Unit.
                            if (ShortcutManagerCompat.isRequestPinShortcutSupported(AdEventFactory.appContext())) {
                                ShortcutInfoCompat descriptor = ShortcutRepository.INSTANCE.buildShortcut(shortcutItem);
                                // A null callback means no IntentSender is sent back once the pin
                                // is accepted.
                                ShortcutManagerCompat.requestPinShortcut(AdEventFactory.appContext(), descriptor, null);
                            }
                        }
                        return unit;
                    }
                case 21:
                    {
                        Throwable th = (Throwable) obj;
                        if (th != null) {
                            // Rethrown as is; the catch below passes it on without wrapping.
                            throw th;
                        }
                        return unit;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself; this throw only ends the path for Java's flow checks.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time; an IOException, for example, leaves
        // invoke still an IOException.
        throw (T) thrown;
    }
}
