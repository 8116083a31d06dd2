package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.List;
import java.util.Locale;

/**
 * Two composable lambdas in one class. The constructor used sets mode, and first, second and third
 * hold different types in each mode. Mode 0 is WeekdayRow's restart; mode 1 (nothing constructs it) stands in
 * ThemedLambdaUnreached.
 */
public final class ThemedLambda implements Function2 {
    public final byte mode;
    public final float value;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * changed is not stored. Mode 0 always passes the fixed flags from interleaveBits(3073)
     * instead.
     */
    public ThemedLambda(List list, Locale locale, float value, Modifier config, int changed) {
        this.mode = 0;
        this.first = list;
        this.second = locale;
        this.value = value;
        this.third = config;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Mode 1 (the theme wrapper: ThemedLambdaUnreached) has no caller.
        switch (mode) {
            case 0: {
                List list = (List) this.first;
                Locale locale = (Locale) this.second;
                Modifier config = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = AppUtils.interleaveBits(3073);
                ComposeUiUtils.WeekdayRow(list, locale, value, config, composer, flags);
                return unit;
            }
        }
        return unit;
    }
}
