/*
 * Hands Java callers' Text and Icon calls to the Kotlin BridgedText and BridgedIcon composables.
 * Values pass through as they are, the caller's mask goes along, and zeros take the place of the
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * Material's Text (R8's form without fontFamily and onTextLayout: 19 arguments, the default mask in
 * Text's own positions) and Icon (Painter form) for Java callers; see ComposeBridge.kt.
 */
public final class ComposeBridge {
    private ComposeBridge() {
    }

    /**
     * Each set bit of mask resets the Text parameter at that position, so mask = 4 (bit 2) makes
     * BridgedText ignore color and use Color.Unspecified.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        ComposeBridgeKt.BridgedText(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, mask, composer, 0, 0);
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        // Mask bit 2 (value 4) drops modifier for a plain Modifier, and bit 3 (value 8) replaces
        // tint with LocalContentColor at LocalContentAlpha.
        ComposeBridgeKt.BridgedIcon(painter, contentDescription, modifier, tint, mask, composer, 0);
    }
}
