package unnamed;


import android.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;




import transit.model.Route;

public abstract class ComposeUtilsKt {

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
     * i2 is not masked, so only 0..255 fits.
     */
    public static int withAlpha(int i, int i2) {
        return (i2 << 24) | (i & 16777215);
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
}
