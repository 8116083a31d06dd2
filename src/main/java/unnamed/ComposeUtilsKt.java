package unnamed;


import android.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;




import transit.model.Route;

public abstract class ComposeUtilsKt {
    /** The badge of a featured region's package row (UiComponents.drawDetailsCard): a small dot. */
    public static void badge(androidx.compose.ui.Modifier modifier, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        DetailsCardParts.badge(modifier, composer, 0);
    }


    /** Composer.Empty, the "nothing remembered yet" marker (R8 hoisted it here). */
    public static final Object Empty = Composer.Companion.getEmpty();

    /** The nearby list's loading item (ScreenContent2, while its load state loads): a progress mark. */
    public static final kotlin.jvm.functions.Function3 sharedStyleB = new ComposableLambdaImpl(-1542372305, false,
            (kotlin.jvm.functions.Function3) (itemScope, composer, changed) -> {
                SimpleScreenKt.ScreenRowView(ScreenRow.Progress.INSTANCE, (Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            });

    /** kotlin.lazy(mode, initializer). */
    public static final Lazy createScopeForKind(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /**
     * Replaces the alpha byte and keeps RGB. For example, 0xFF112233 with 0x80 gives 0x80112233.
     * alpha is not masked, so only 0..255 fits.
     */
    public static int withAlpha(int color, int alpha) {
        return (alpha << 24) | (color & 16777215);
    }

    /**
     * Same as withAlpha, but the alpha is masked to 8 bits first.
     */
    public static int colorWithAlphaFrom(Route colorSource, int i) {
        return (colorSource.getColor() & 16777215) | ((i & 255) << 24);
    }

    /**
     * Scales each colour channel to 80% with truncation and keeps alpha. For example, red 255
     * becomes 204.
     */
    public static int darkenColor(int i) {
        return Color.argb(Color.alpha(i), (int) (Color.red(i) * 0.8d), (int) (Color.green(i) * 0.8d), (int) (Color.blue(i) * 0.8d));
    }

    /** rememberNestedScrollInteropConnection(LocalView): lets a Compose sheet's scrolling reach the view that hosts it. */
    public static final androidx.compose.ui.input.nestedscroll.NestedScrollConnection rememberViewRef(androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.platform.NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1);
    }

    public static final void TabSwitcher(ExportMode tabKind, Function1 sn, Function0 qn, Function0 Function0, Composer composer, int i) {
        tabKind.getClass();
        sn.getClass();
        qn.getClass();
        Function0.getClass();
        composer.startRestartGroup(-980695425);
        // The content lambda takes the two actions as qn2, qn, while the restart lambda takes qn,
        // qn2. Each keeps its own order.
        int e = (composer.changed(tabKind.ordinal()) ? 4 : 2) | i | (composer.changedInstance(sn) ? 32 : 16) | (composer.changedInstance(qn) ? 256 : 128) | (composer.changedInstance(Function0) ? 2048 : 1024);
        if (composer.shouldExecute((e & 1171) != 1170, e & 1)) {
            ThemeTokens.Theme(false, ComposeRuntimeKt.rememberComposableLambda(-2124822955, new TabSwitcherLambda(tabKind, sn, Function0, qn), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new TabSwitcherLambda(tabKind, sn, qn, Function0, i));
        }
    }
}
