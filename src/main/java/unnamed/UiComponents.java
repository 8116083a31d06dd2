package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.shape.RoundedCornerShape;

import hu.torsalor.menetrend.api.data.PackageSelector;

import androidx.compose.ui.Alignment;



import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

import unnamed.outlined.CoreHelpers;

import unnamed.outlined.AppCompositionUtils;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.res.Configuration;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

/**
 * Static composable UI functions, plus reflection-based serializer lookup, error classification
 * and location-priority helpers. Each composable must leave every group it opens closed, on all
 * branches, before endRestartGroup.
 */
public abstract class UiComponents {
    
    public static final void drawAdContent(final UpdateData updateData, final String s, final PackageSelector pkg, final RowSection rowSection, final boolean b, final Function0 action, final Function0 action2, final Function0 action3, final Function1 callback, final Function0 action4, final Function0 action5, final Function1 callback2, final Function1 callback3, final Function1 callback4, final Function1 callback5, Composer composer, final int n) {
        // These getClass calls act as null checks, each throwing NullPointerException on a null
        // argument. pkg and rowSection are not checked and may be null.
        updateData.getClass();
        s.getClass();
        action.getClass();
        action2.getClass();
        action3.getClass();
        callback.getClass();
        action4.getClass();
        action5.getClass();
        callback2.getClass();
        callback3.getClass();
        callback4.getClass();
        callback5.getClass();
        composer.startRestartGroup(1625317825);
        // In this function the slots follow this parameter order: updateData 0xE, s 0x70, pkg
        // 0x380, and so on. The five parameters after action4 go into the second word.
        final int n2 = n | (composer.changed(updateData) ? 4 : 2) | (composer.changed(s) ? 32 : 16) | (composer.changedInstance(pkg) ? 256 : 128) | (composer.changedInstance(rowSection) ? 2048 : 1024) | (composer.changed(b) ? 16384 : 8192) | (composer.changedInstance(action) ? 131072 : 65536) | (composer.changedInstance(action2) ? 1048576 : 524288) | (composer.changedInstance(action3) ? 8388608 : 4194304) | (composer.changedInstance(callback) ? 67108864 : 33554432) | (composer.changedInstance(action4) ? 536870912 : 268435456);
        final int n3 = (composer.changedInstance(action5) ? 4 : 2) | (composer.changedInstance(callback2) ? 32 : 16) | (composer.changedInstance(callback3) ? 256 : 128) | (composer.changedInstance(callback4) ? 2048 : 1024) | (composer.changedInstance(callback5) ? 16384 : 8192);
        if (composer.shouldExecute((n2 & 0x12492493) != 0x12492492 || (n3 & 0x2493) != 0x2492, n2 & 0x1)) {
            // All content is drawn inside the theme call. The lambda receives the current
            // arguments each time this body runs.
            ThemeTokens.theme(false, UtilityHelpers.composableLambda(1174902571, new UpdateScreenContent(pkg, updateData, s, rowSection, b, action2, action5, callback, action4, callback2, callback3, callback4, callback5, action, action3, (byte)0), composer), composer, 48, 1);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope s2 = composer.endRestartGroup();
        if (s2 != null) {
            s2.updateScope(new UpdateScreenContent(updateData, s, pkg, rowSection, b, action, action2, action3, callback, action4, action5, callback2, callback3, callback4, callback5, n));
        }
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }}
