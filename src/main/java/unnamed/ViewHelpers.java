/*
 * Holds a composable that shows promo content inside ThemeTokens.ThemedSurface, and a check that
 * judges from Build fields whether the app runs on an emulator.
 */
package unnamed;
import unnamed.outlined.CoreHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.compose.ui.node.LayoutNode;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import unnamed.outlined.AppCompositionUtils;

public abstract class ViewHelpers {
    public static final void promoContent(final boolean b, final Function0 action, final Function0 action2, final Function0 action3, final Composer composer, final int n) {
        action.getClass();
        action2.getClass();
        action3.getClass();
        // Opens a restart group so the runtime can re-run this function alone when its inputs
        // change.
        composer.startRestartGroup(787168091);
        // Each parameter gets a two-bit slot: b in bits 1-2, action in 4-5, action2 in 7-8,
        // action3 in 10-11. Each slot gets the changed code (4, 32, 256, 2048) or the same code
        // (2, 16, 128, 1024), ORed onto the caller's n.
        final int n2 = n | (composer.changed(b) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16) | (composer.changedInstance(action2) ? 256 : 128) | (composer.changedInstance(action3) ? 2048 : 1024);
        // The body is skipped only when bits 1, 4, 7 and 10 are all set and bit 0 is clear, that
        // is when every slot carries the same code; bit 0 is passed as the second argument.
        if (composer.shouldExecute((n2 & 0x493) != 1170, n2 & 0x1)) {
            ThemeTokens.ThemedSurface(false, UtilityHelpers.rememberStateHolder(12794033, new DialogContentLambda(b, action, action2, action3, (byte) 4), composer), composer, 48, 1);
        } else {
            // Skipping keeps the UI this group emitted last time.
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda carrying the original n, so a later recomposition can call this
            // function again with the same arguments.
            endRestartGroup.updateScope(new DialogContentLambda(b, action, action2, action3, n, (byte) 5));
        }
    }

    public static boolean isEmulator() {
        // On API 31 and above, a fingerprint containing "generic" or "emulator", or hardware
        // containing "ranchu", counts as an emulator; older versions check only whether
        // Build.DEVICE starts with "generic".
        if (Build.VERSION.SDK_INT >= 31) {
            final String fingerprint = Build.FINGERPRINT;
            return fingerprint.contains("generic") || fingerprint.contains("emulator") || Build.HARDWARE.contains("ranchu");
        }
        return Build.DEVICE.startsWith("generic");
    }
}
