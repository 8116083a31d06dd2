package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.runtime.Composer;

/**
 * The shrinker's outlined form of material ButtonDefaults with its colour calls outlined (the disabled colours
 * every caller left at their default dropped); each member hands on to the real call through
 * ButtonColorsBridge.kt (the colour calls are mangled for Java).
 */
public final class ButtonDefaultsCalls {
    public static final ButtonDefaults a = ButtonDefaults.INSTANCE;
    /** ButtonDefaults.TextButtonContentPadding. */
    public static final PaddingValues d = ButtonDefaults.INSTANCE.getTextButtonContentPadding();

    private ButtonDefaultsCalls() {
    }

    /** ButtonDefaults.buttonColors(backgroundColor, contentColor); mask bit 0/1 leaves that colour at its default. */
    public static ButtonColors a(long backgroundColor, long contentColor, Composer composer, int changed, int mask) {
        return ButtonColorsBridgeKt.bridgedButtonColors(backgroundColor, contentColor, mask, composer, 0);
    }

    /** ButtonDefaults.textButtonColors(backgroundColor, contentColor, disabledContentColor) with the default mask. */
    public static ButtonColors b(long backgroundColor, long contentColor, long disabledContentColor, Composer composer, int mask) {
        return ButtonColorsBridgeKt.bridgedTextButtonColors(backgroundColor, contentColor, disabledContentColor, mask, composer, 0);
    }
}
