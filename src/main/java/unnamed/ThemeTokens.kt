package unnamed

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import hu.torsalor.menetrend.App

/**
 * The app theme's static parts as the shrinker merged them: the theme's composition locals (the
 * colour set and the text styles, read with composer.consume and cast by the callers), the text and
 * size scaling by the user's font size setting (App.fontSizeScale: 1, 1.125 or 1.25) and the theme
 * wrapper around a screen's content (Material's colours, and the app colour set AppColors drawn from them).
 */
object ThemeTokens {
    /** The theme's colour set. */
    @JvmField val localColors: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
    @JvmField val LocalColors = localColors
    @JvmField val LOCAL_COLORS = localColors
    @JvmField val colors = localColors
    @JvmField val colorsKey = localColors
    @JvmField val colorsLocal = localColors
    @JvmField val COLORS = localColors
    @JvmField val colorScheme = localColors
    @JvmField val localColorScheme = localColors
    @JvmField val palette = localColors
    @JvmField val LOCAL_PALETTE = localColors
    @JvmField val localCallbacks = localColors
    @JvmField val LocalCallbacks = localColors
    @JvmField val LOCAL_CALLBACKS = localColors
    @JvmField val callbacks = localColors
    @JvmField val LOCAL_CONTENT_COLOR = localColors
    @JvmField val localTheme = localColors
    @JvmField val LOCAL_THEME = localColors
    @JvmField val STATUS_COLORS = localColors

    /** The theme's text styles. */
    @JvmField val localTypography: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
    @JvmField val LocalTypography = localTypography
    @JvmField val typography = localTypography
    @JvmField val localTextStyles = localTypography
    @JvmField val localStyles = localTypography

    /** The app colour set the theme provides (localColors), read for its text colours. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun textColors(composer: Composer): AppColors = composer.consume(localColors) as AppColors

    private fun fontScale(): Float = App.instance?.fontSizeScale ?: 1f

    /** A packed TextUnit (type in the high word, value in the low word) scaled by the user's font size. */
    @JvmStatic fun scaled(size: Long, composer: Composer): Long {
        val value = Float.fromBits(size.toInt()) * fontScale()
        return (size and -0x100000000L) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
    @JvmStatic fun scaledSize(size: Long, composer: Composer) = scaled(size, composer)
    @JvmStatic fun scaledTextSize(size: Long, composer: Composer) = scaled(size, composer)
    @JvmStatic fun resolveSize(size: Long, composer: Composer) = scaled(size, composer)
    @JvmStatic fun resolveColor(size: Long, composer: Composer) = scaled(size, composer)
    @JvmStatic fun scaledSp(size: Long, composer: Composer) = scaled(size, composer)
    @JvmStatic fun resolve(size: Long, composer: Composer) = scaled(size, composer)
    @JvmStatic fun d(size: Long, composer: Composer) = scaled(size, composer)
    @JvmStatic fun scaleSp(size: Long, composer: Composer) = scaled(size, composer)
    @JvmStatic fun fixedSp(size: Long, composer: Composer) = scaled(size, composer)
    @JvmStatic fun resolveTextSize(size: Long, composer: Composer) = scaled(size, composer)
    @JvmStatic fun scaledTextUnit(size: Long, composer: Composer) = scaled(size, composer)
    @JvmStatic fun resolveToken(size: Long, composer: Composer) = scaled(size, composer)

    /** A size in dp scaled by the user's font size. */
    @JvmStatic fun scaledSize(dp: Float, composer: Composer): Float = dp * fontScale()
    @JvmStatic fun scaleDp(dp: Float, composer: Composer): Float = dp * fontScale()

    /** The theme around a screen's content: Material's light or dark colours by the system setting, its text in their colour. */
    @Composable @JvmStatic fun theme(preview: Boolean = false, content: @Composable () -> Unit) {
        val colors = if (isSystemInDarkTheme()) darkColors() else lightColors()
        // The screens read the app colour set from localColors (cast to AppColors) and the text styles from
        // localTypography (cast to AppTypography): provide them beside Material's.
        MaterialTheme(colors = colors) {
            CompositionLocalProvider(
                localColors provides AppColors.of(colors),
                localTypography provides AppTypography.of(MaterialTheme.typography),
                LocalContentColor provides colors.onBackground,
                content = content,
            )
        }
    }
    @Composable @JvmStatic fun appTheme(preview: Boolean = false, content: @Composable () -> Unit) = theme(preview, content)
    @Composable @JvmStatic fun applyTheme(preview: Boolean = false, content: @Composable () -> Unit) = theme(preview, content)
    @Composable @JvmStatic fun withTheme(preview: Boolean = false, content: @Composable () -> Unit) = theme(preview, content)
    @Composable @JvmStatic fun provideTheme(preview: Boolean = false, content: @Composable () -> Unit) = theme(preview, content)
    @Composable @JvmStatic fun themed(preview: Boolean = false, content: @Composable () -> Unit) = theme(preview, content)
    @Composable @JvmStatic fun ThemedSurface(preview: Boolean = false, content: @Composable () -> Unit) = theme(preview, content)
    @Composable @JvmStatic fun Theme(preview: Boolean = false, content: @Composable () -> Unit) = theme(preview, content)
    @Composable @JvmStatic fun render(preview: Boolean = false, content: @Composable () -> Unit) = theme(preview, content)

    /**
     * The same wrappers for Java callers that pass the remembered ComposableLambda itself (a Function2 whose
     * result is Object, so Java can't hand it on as a `@Composable () -> Unit`): the theme runs it as its content.
     */
    @Composable @JvmStatic fun theme(preview: Boolean = false, content: ComposableLambda) = theme(preview) { content.invoke(currentComposer, 0) }
    @Composable @JvmStatic fun appTheme(preview: Boolean = false, content: ComposableLambda) = theme(preview, content)
    @Composable @JvmStatic fun applyTheme(preview: Boolean = false, content: ComposableLambda) = theme(preview, content)
    @Composable @JvmStatic fun withTheme(preview: Boolean = false, content: ComposableLambda) = theme(preview, content)
    @Composable @JvmStatic fun provideTheme(preview: Boolean = false, content: ComposableLambda) = theme(preview, content)
    @Composable @JvmStatic fun themed(preview: Boolean = false, content: ComposableLambda) = theme(preview, content)
    @Composable @JvmStatic fun ThemedSurface(preview: Boolean = false, content: ComposableLambda) = theme(preview, content)
    @Composable @JvmStatic fun Theme(preview: Boolean = false, content: ComposableLambda) = theme(preview, content)
    @Composable @JvmStatic fun render(preview: Boolean = false, content: ComposableLambda) = theme(preview, content)
}
