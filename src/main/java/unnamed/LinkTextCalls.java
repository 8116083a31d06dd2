package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * The shrinker's outlined form of the donation screen's link text: a text followed by its trailing content in the link
 * colour, a tap runs onClick (DonationScreen.linkText). The parameters every caller leaves at their default
 * are not read.
 */
public final class LinkTextCalls {
    private LinkTextCalls() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Object style, Object fontWeight, Object fontStyle, long linkColor, Object textDecoration, Object fontFamily,
            Object onTextLayout, Object trailingContent, Function1 onClick, Composer composer, int changed, int changed1, int changed2, int mask) {
        DonationScreen.linkText(text, modifier, color, fontSize, textAlign, lineHeight, linkColor, trailingContent, onClick, composer, 0);
    }
}
