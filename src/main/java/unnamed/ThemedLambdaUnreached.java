/*
 * Composes themed content: when the composer should run, it provides a colour chosen from value
 * and composes a lambda built from the context, callbacks and content; otherwise it skips its
 * group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;

import android.content.Context;

// Members that the shrinker merged into ThemedLambda and that nothing the program runs reaches (mode 1, the theme wrapper: no caller constructs it); kept out of the build (build/excluded.txt, README).
public final class ThemedLambdaUnreached {
    public final byte mode;
    public final float value;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Mode is always set to 1 here, so invoke always takes the switch's default branch.
     */
    public ThemedLambdaUnreached(float value, Context context, Callbacks callbacks, ComposableLambdaImpl content) {
        this.mode = 1;
        this.value = value;
        this.first = context;
        this.second = callbacks;
        this.third = content;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            default: {
                Context context = (Context) this.first;
                Callbacks callbacks = (Callbacks) this.second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.third;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The body runs unless the low two bits of flags equal 2: flags 2 skips, while 0,
                // 1 or 3 run; bit 0 is passed on as the second argument.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    CompositionLocalProvider.provide(
                            ThemeTokens.DEFAULT.colorOf(value),
                            UtilityHelpers.rememberStateHolder(-796070358, new ThemedContentLambda(context, callbacks, content, (byte) 27), composer),
                            composer,
                            56
                    );
                } else {
                    // Skipping to the group end keeps the composer's slot table aligned when
                    // nothing is emitted.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
