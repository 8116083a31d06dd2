/*
 * Builds a ContentStyle by reading composition locals for any value the caller left at its
 * default: colors come from the ColorSchemes palette, text styles from the typography local, and a
 * secondary color is tuned to the current background. Bits in the defaults mask choose which
 * caller arguments are replaced; the other arguments pass through unchanged.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ContentDefaults {
    public static final ProvidableCompositionLocal defaultKey = new LocalKey(new Seed((byte) 18), (byte) 0);

    public static final ContentStyle createDefaultStyle(ContentPadding padding, long textColor, long secondaryTextColor, ComposeContext composer, int defaults) {
        float f = 16.0f;
        ContentPadding outerPadding;
        // Bit 1 set means padding was not supplied, so the fixed 16, 24, 16, 8 padding is used
        // instead.
        if ((defaults & 1) != 0) {
            outerPadding = new ContentPadding(16.0f, 24.0f, 16.0f, 8.0f);
        } else {
            outerPadding = padding;
        }
        ProvidableCompositionLocal paletteKey = ColorSchemes.LOCAL;
        long containerColor = ((ColorPalette) composer.readLocal(paletteKey)).primaryColor();
        ProvidableCompositionLocal typographyKey = TypographyLocals.LOCAL;
        TextStyleSpec headlineStyle = ((CardViewModel) composer.readLocal(typographyKey)).headlineStyle;
        ContentPadding innerPadding = new ContentPadding(16.0f, 16.0f, 16.0f, 16.0f);
        // Bit 32 set selects 16 through f; otherwise spacing is 12.
        float spacing = (defaults & 32) == 0 ? 12.0f : f;
        long accentColor = ((ColorPalette) composer.readLocal(paletteKey)).primaryColor();
        long resolvedTextColor;
        // Bit 512 set replaces textColor with the palette's content color.
        if ((defaults & 512) != 0) {
            resolvedTextColor = ((ColorPalette) composer.readLocal(paletteKey)).contentColor();
        } else {
            resolvedTextColor = textColor;
        }
        TextStyleSpec bodyStyle = ((CardViewModel) composer.readLocal(typographyKey)).bodyStyle;
        // With bit 2048 set, the alpha is 0.74 for a light theme on a background with luminance
        // above 0.5, or a dark theme on one below 0.5, and 0.6 otherwise; a luminance of exactly
        // 0.5 gives 0.6 in both themes, while a light theme on luminance 0.9 gives 0.74.
        if ((defaults & 2048) != 0) {
            long baseColor = ((ColorPalette) composer.readLocal(paletteKey)).contentColor();
            long background = ((ColorValue) composer.readLocal(BackgroundColor.LOCAL)).value;
            // Alpha depends on the theme and the background luminance
            secondaryTextColor = ColorValue.withAlpha((((ColorPalette) composer.readLocal(paletteKey)).isLight() ? ComposeUtils2.luminance(background) > 0.5d : ComposeUtils2.luminance(background) < 0.5d) ? 0.74f : 0.6f, baseColor);
        }
        TextStyleSpec captionStyle = ((CardViewModel) composer.readLocal(typographyKey)).captionStyle;
        return new ContentStyle(outerPadding, containerColor, headlineStyle, innerPadding, spacing, accentColor, resolvedTextColor, bodyStyle, secondaryTextColor, captionStyle);
    }
}
