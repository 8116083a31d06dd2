/*
 * Draws one departure group as a full-width bordered card in Compose. It keeps a remembered
 * boolean state across recompositions and passes it, with every argument and the host Context, to
 * the card body. Three small static helpers sit beside it: a UTF-8 continuation-byte test, an
 * integer-code to PorterDuff mode lookup, and an integer hash mix.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.SizeKt;
import android.content.Context;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import android.graphics.PorterDuff;

import androidx.compose.ui.node.LayoutNode;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.EOFException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import transit.model.Location;

/**
 * The departure group card (ScheduleDirectionItem) and a few static helpers; the members nothing in the
 * program reaches are in MiscUtilsUnreached.
 */
public abstract class MiscUtils {
    public static final void ScheduleDirectionItem(Modifier modifier, StopDepartureGroup group, String routeName, boolean selected, boolean highlighted, SimpleDateFormat timeFormatter, Location location, Function1 onStopClick, Function1 onFavoriteToggle, Function1 onRemoveFavorite, Function1 onCalculateRoute, Function3 stopSubtitleProvider, Function2 transitRouteScheduleContent, Composer composer, int changed) {
        // Calling getClass on a null reference throws NullPointerException, so these lines reject
        // null for the eight arguments named; modifier, routeName and timeFormatter are not
        // checked.
        group.getClass();
        location.getClass();
        onStopClick.getClass();
        onFavoriteToggle.getClass();
        onRemoveFavorite.getClass();
        onCalculateRoute.getClass();
        stopSubtitleProvider.getClass();
        transitRouteScheduleContent.getClass();
        composer.startRestartGroup(723804546);
        // Each parameter gets a three-bit slot, starting at bit 1: the value 4 shifted into the
        // slot means changed and 2 means unchanged. Modifier uses 4 or 2, group 32 or 16, and so
        // on. Ten slots fill dirty, and the last three go into dirty1.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(group) ? 32 : 16) | (composer.changed(routeName) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024)
                | (composer.changed(highlighted) ? 16384 : 8192) | (composer.changedInstance(timeFormatter) ? 131072 : 65536) | (composer.changed(location) ? 1048576 : 524288)
                | (composer.changedInstance(onStopClick) ? 8388608 : 4194304) | (composer.changedInstance(onFavoriteToggle) ? 67108864 : 33554432)
                | (composer.changedInstance(onRemoveFavorite) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onCalculateRoute) ? 4 : 2) | (composer.changedInstance(stopSubtitleProvider) ? 32 : 16) | (composer.changedInstance(transitRouteScheduleContent) ? 256 : 128);
        // The masks keep bit 0 and each slot's unchanged bit. If every argument reports unchanged,
        // dirty gives 306783378 and dirty1 gives 146, so the body may be skipped.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            // The first composition stores a new false state. Later recompositions get the same
            // object back, so its value survives.
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState isExpanded = (MutableState) remembered;
            Context hostService = composer.consume(UiLocals.hostService);
            Modifier cardModifier = Checks.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 12.0F, 8.0F);
            long borderColor = ((AppColors) composer.consume(ThemeTokens.localColors)).outline;
            // The card has 8-unit rounded corners and a 1.5-unit outline-coloured border. Its
            // content lambda is remembered under a fixed key.
            BorderedCard.card(cardModifier, Shapes.roundedCorner(8.0F), borderColor, 1.5F,
                    UtilityHelpers.rememberStateHolder(363116351, new ScheduleDirectionItemBody(modifier, hostService, onStopClick, group, isExpanded, onFavoriteToggle, onRemoveFavorite, onCalculateRoute,
                            transitRouteScheduleContent, routeName, location, highlighted, stopSubtitleProvider, selected, timeFormatter), composer),
                    composer, 1769478, 24);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when one is needed. The restart object stores the
        // same arguments and the original changed flags, so the call can be redone with no parent.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScheduleDirectionItemRestart(modifier, group, routeName, selected, highlighted, timeFormatter, location, onStopClick, onFavoriteToggle, onRemoveFavorite,
                    onCalculateRoute, stopSubtitleProvider, transitRouteScheduleContent, changed));
        }
    }

    /**
     * UTF-8 continuation bytes are 0x80 to 0xBF, or -128 to -65 as signed Java bytes. For example,
     * 0xBF (-65) gives false and 0xC3 (-61) gives true.
     */
    public static boolean isNotContinuationByte(byte byteValue) {
        return byteValue > -65;
    }

    /**
     * Codes other than 3, 5, 9, 14, 15 and 16 return fallback as passed.
     */
    public static PorterDuff.Mode toPorterDuffMode(int blendMode, PorterDuff.Mode fallback) {
        if (blendMode == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (blendMode == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (blendMode == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        switch (blendMode) {
            case 14:
                return PorterDuff.Mode.SCREEN;
            case 15:
                return PorterDuff.Mode.OVERLAY;
            case 16:
                return PorterDuff.Mode.DARKEN;
            default:
                return fallback;
        }
    }

    // Murmur3-style mixing of a single key.
    public static int mixHashCode(int x) {
        // Each long product is cast back to int, keeping its low 32 bits, which matches wrapping
        // 32-bit multiplication; an input of 0 yields 0.
        return (int) (Integer.rotateLeft((int) (x * -862048943L), 15) * 461845907L);
    }

}
