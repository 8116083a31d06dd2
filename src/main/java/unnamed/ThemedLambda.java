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
 * hold different types in each mode.
 */
public final class ThemedLambda implements Function2 {
    public final byte mode;
    public final float value;
    public final Object first;
    public final Object second;
    public final Object third;

    public ThemedLambda(float value, Context context, Callbacks callbacks, ComposableLambdaImpl content) {
        this.mode = 1;
        this.value = value;
        this.first = context;
        this.second = callbacks;
        this.third = content;
    }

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
            default: {
                Context context = (Context) this.first;
                Callbacks callbacks = (Callbacks) this.second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.third;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The two low bits of flags decide, together with the composer, whether to run the
                // body. Otherwise skipToGroupEnd keeps the composition groups in step.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    CompositionLocalProvider.provide(
                            ThemeTokens.DEFAULT.colorOf(value),
                            UtilityHelpers.rememberStateHolder(-796070358, new ThemedContentLambda(context, callbacks, content, (byte) 27), composer),
                            composer,
                            56
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
