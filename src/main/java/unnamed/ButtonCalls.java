package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The shrinker's forms of material Button and TextButton: it dropped the parameters every caller left
 * at their default (interactionSource and border; for TextButton also elevation and shape) but kept the
 * changed flags and the default mask in the original positions. Each member hands on to the real call.
 */
public final class ButtonCalls {
    private ButtonCalls() {
    }

    public static void c(Function0 onClick, Modifier modifier, boolean enabled, ButtonElevation elevation, Shape shape,
            ButtonColors colors, PaddingValues contentPadding, Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.Button(onClick, modifier, enabled, null, elevation, shape, null, colors, contentPadding, content, composer, changed,
                mask | 8 | 64);
    }

    public static void n(Function0 onClick, Modifier modifier, boolean enabled, ButtonColors colors, PaddingValues contentPadding,
            Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, colors, contentPadding, content, composer, changed,
                mask | 8 | 16 | 32 | 64);
    }
}
