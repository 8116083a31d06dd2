package unnamed

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/**
 * The app theme's colour set: the object behind ThemeTokens.localColors (and its other names), which the
 * screens read with `(AppColors) composer.consume(...)`. Each value is a packed Compose colour (Color.value as
 * a Long), as the callers pass them on. Only the members the callers read; several are probably one colour
 * under two names.
 */
class AppColors(
    @JvmField val accent: Long,
    @JvmField val accentText: Long,
    @JvmField val activeColor: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val cardColor: Long,
    @JvmField val chipBackground: Long,
    /** A surface tinted with the primary colour (the options sheet's, filled buttons'): primary texts read on it, an accent border stands out from it; [contentColor] is the text on it. */
    @JvmField val containerColor: Long,
    @JvmField val content: Long,
    @JvmField val contentColor: Long,
    @JvmField val headerBackground: Long,
    @JvmField val highlight: Long,
    @JvmField val iconColor: Long,
    @JvmField val inactiveColor: Long,
    @JvmField val linkColor: Long,
    @JvmField val primary: Long,
    @JvmField val primaryText: Long,
    @JvmField val secondaryText: Long,
    @JvmField val sheetColor: Long,
    @JvmField val subtitle: Long,
    @JvmField val surface: Long,
    @JvmField val textColor: Long,
    @JvmField val titleColor: Long,
    /** Departure-status colours: a late and an early (ahead of timetable) vehicle. */
    @JvmField val late: Long,
    @JvmField val early: Long,
    @JvmField val onSurface: Long,
    /** Outlines and dividers. */
    @JvmField val outline: Long,
    @JvmField val bodyTextColor: Long,
) {
    /**
     * The button colours: every caller passes them to the button-colours call as (container, content), the same
     * call R8's cu.c, cu.d feed, so they are [containerColor] and [contentColor] under the callers' names.
     */
    @JvmField val buttonColor: Long = containerColor
    @JvmField val buttonContainer: Long = containerColor
    @JvmField val buttonContent: Long = contentColor
    @JvmField val buttonContentColor: Long = contentColor

    /** The Java form of [primaryText] (ComposeUtils3 calls it). */
    fun primaryText(): Long = primaryText

    /** Names other callers read for the same colours: [accent], [accentText], [iconColor], [cardColor]. */
    @JvmField val accentColor: Long = accent
    @JvmField val accentTextColor: Long = accentText
    @JvmField val iconTint: Long = iconColor
    @JvmField val cardBackground: Long = cardColor

    /** The Java forms of [outline] and [surface]. */
    fun outline(): Long = outline
    fun surface(): Long = surface

    companion object {
        private fun packed(color: Color): Long = color.value.toLong()
        private fun packed(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()

        /** The app's colour set drawn from the Material colours the theme wrapper uses (light or dark). */
        @JvmStatic
        fun of(colors: Colors): AppColors = AppColors(
            accent = packed(colors.primary),
            accentText = packed(colors.onPrimary),
            activeColor = packed(colors.primary),
            backgroundColor = packed(colors.background),
            cardColor = packed(colors.surface),
            chipBackground = packed(colors.onSurface, 0.12f),
            containerColor = packed(colors.primary.copy(alpha = 0.12f).compositeOver(colors.surface)),
            content = packed(colors.onSurface),
            contentColor = packed(colors.onSurface),
            headerBackground = packed(colors.surface),
            highlight = packed(colors.secondary),
            iconColor = packed(colors.onSurface, 0.74f),
            inactiveColor = packed(colors.onSurface, 0.38f),
            linkColor = packed(colors.primary),
            primary = packed(colors.primary),
            primaryText = packed(colors.onSurface),
            secondaryText = packed(colors.onSurface, 0.6f),
            sheetColor = packed(colors.surface),
            subtitle = packed(colors.onSurface, 0.6f),
            surface = packed(colors.surface),
            textColor = packed(colors.onBackground),
            titleColor = packed(colors.onSurface),
            late = packed(colors.error),
            early = packed(if (colors.isLight) Color(0xFF2E7D32) else Color(0xFF81C784)),
            onSurface = packed(colors.onSurface),
            outline = packed(colors.onSurface, 0.12f),
            bodyTextColor = packed(colors.onSurface, 0.87f),
        )
    }
}
