package unnamed

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

/**
 * The app theme's text styles: the object behind ThemeTokens.localTypography (and its other names), which the
 * screens read with `(AppTypography) composer.consume(...)`, taken from Material's typography of the theme.
 * Only the styles the callers read.
 */
class AppTypography(
    @JvmField val headlineStyle: TextStyle,
    @JvmField val titleStyle: TextStyle,
    @JvmField val bodyStyle: TextStyle,
    @JvmField val captionStyle: TextStyle,
) {
    companion object {
        @JvmStatic
        fun of(typography: Typography): AppTypography =
            AppTypography(typography.h5, typography.h6, typography.body1, typography.caption)
    }
}
