/*
 * Each static method here passes its nineteen arguments unchanged and in the same order to
 * ComposeBridge.text, so all three draw text the same way. None of them reads, checks or converts
 * an argument, and the class holds no state, so the order of calls does not matter. The long
 * arguments for colour, font size, letter spacing and line height arrive already packed and are
 * handed on as they are.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/** Hands on to material Text (the 19-argument String form, through ComposeBridge.text), which R8 outlined here. */
public final class TextComposables {
    /**
     * The private constructor stops instances being made from outside; only the static methods are
     * used.
     */
    private TextComposables() {
    }

    /**
     * The composer and the changed, changed1 and mask ints are handed on untouched, so
     * ComposeBridge.text sees exactly what the caller passed.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        ComposeBridge.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }

    /**
     * Same forwarding as Text: a change to the argument list has to be made here, in its siblings
     * and in ComposeBridge.text, because the arguments are matched by position.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        ComposeBridge.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }

    /**
     * A third forwarding method with the same signature, so callers using this name get the same
     * result.
     */
    public static void showText(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
            int changed1, int mask) {
        ComposeBridge.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
