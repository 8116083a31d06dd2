package unnamed

/**
 * The app theme's colour set: the object behind ThemeTokens.localColors (and its other names), which the
 * screens read with `(AppColors) composer.consume(...)`. Each value is a packed Compose colour (Color.value as
 * a Long), as the callers pass them on. Only the members the callers read; several are probably one colour
 * under two names (see /work/coord/SHARED-NAMES.md).
 */
class AppColors(
    @JvmField val accent: Long,
    @JvmField val accentText: Long,
    @JvmField val activeColor: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val cardColor: Long,
    @JvmField val chipBackground: Long,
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
}
