/*
 * Text helpers for Java callers. The text and show methods both hand their nineteen arguments
 * unchanged to ComposeBridge.text. annotatedText draws an AnnotatedString through
 * DetailsCardParts.annotatedText with a shorter argument list. provideTextStyle passes a style and
 * its content to material's ProvideTextStyle. No state is kept, so the methods can be called in
 * any order.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function2;

/**
 * Material's Text (R8's 19-argument String form, see ComposeBridge) and ProvideTextStyle under the
 * names of R8's merged class that called them. annotatedText (AnnotatedString first) is not written.
 */
public final class TextViews {
    /**
     * The private constructor stops instances being made from outside; only the static methods are
     * used.
     */
    private TextViews() {
    }

    /**
     * The arguments go on by position to ComposeBridge.text, so their order must stay in line with
     * it.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // Nothing is read or converted here: packed colour and text units reach ComposeBridge.text
        // as the caller gave them.
        ComposeBridge.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }

    /**
     * A package row's title: an annotated text (UiComponents.drawDetailsCard). The mask's bit 2 leaves the colour
     * at its default (unspecified: the text takes the content colour).
     */
    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, Object fontStyle,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object inlineContent, Object onTextLayout, Object style, Composer composer, int changed,
            int changed1, int mask) {
        // Only bit 2 of mask is checked. For example, mask 4 sends ColorValue.UNSPECIFIED whatever
        // color holds, while mask 0 sends color as given. DetailsCardParts.annotatedText gets 0
        // for its two final ints, not the caller's changed values.
        DetailsCardParts.annotatedText(text, modifier, (mask & 4) != 0 ? ColorValue.UNSPECIFIED : color, fontSize,
                fontStyle, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, composer, 0, 0);
    }

    /**
     * Same forwarding as text, under another name.
     */
    public static void show(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        ComposeBridge.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }

    /**
     * The content is a composable Function2 that takes the composer and a changed int; it is
     * passed on as is.
     */
    public static void provideTextStyle(TextStyle style, Function2 content, Composer composer, int changed) {
        // The single-type import of androidx.compose.material.TextKt shadows this package's own
        // TextKt class, so this calls material's ProvideTextStyle and not TextKt.b.
        TextKt.ProvideTextStyle(style, content, composer, changed);
    }
}
