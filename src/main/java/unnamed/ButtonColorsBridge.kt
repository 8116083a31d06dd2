/*
 * Turns colours packed into longs into Material ButtonColors. buttonColors chooses one of four
 * calls by the low two mask bits, while textButtonColors tests three bits separately and spells
 * out the fallback colours.
 */
package unnamed

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Material's button colour calls for Java (ButtonDefaultsCalls): packed colours as longs, a set mask bit leaves that colour at its default. */
@Composable
fun bridgedButtonColors(backgroundColor: Long, contentColor: Long, mask: Int): ButtonColors = when (mask and 3) {
    // Only the low two bits count, so mask 4 also lands here. toULong keeps the packed bits
    // unchanged.
    0 -> ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong()), contentColor = Color(contentColor.toULong()))
    // Bit 0 alone drops backgroundColor, so mask 1 or 5 passes only the content colour.
    1 -> ButtonDefaults.buttonColors(contentColor = Color(contentColor.toULong()))
    2 -> ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong()))
    else -> ButtonDefaults.buttonColors()
}

/**
 * Bits 0 to 2 each stand for one colour, so mask 6 keeps only the given background.
 */
@Composable
fun bridgedTextButtonColors(backgroundColor: Long, contentColor: Long, disabledContentColor: Long, mask: Int): ButtonColors =
    ButtonDefaults.textButtonColors(
        backgroundColor = if (mask and 1 == 0) Color(backgroundColor.toULong()) else Color.Transparent,
        contentColor = if (mask and 2 == 0) Color(contentColor.toULong()) else MaterialTheme.colors.primary,
        disabledContentColor = if (mask and 4 == 0) Color(disabledContentColor.toULong())
        else MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
    )
