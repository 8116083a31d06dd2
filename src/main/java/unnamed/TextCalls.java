/*
 * Passes one Text call, with every style field plus the composer and its change and default masks,
 * straight through to ComposeBridge.text, adding no logic of its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/** The shrinker's outlined form of material's Text: b (the 19-argument String form) hands on to ComposeBridge.text. */
public final class TextCalls {
    /**
     * Only static use is intended; the private constructor blocks instances.
     */
    private TextCalls() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // Arguments pass through unaltered and in order, since the bits in changed, changed1 and
        // mask refer to parameter positions.
        ComposeBridge.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
