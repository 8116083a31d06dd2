package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** The screens' ad banner: one RowSection per placement, kept across recompositions of the screen that shows it. */
object BannerSections {
    @JvmStatic
    @Composable
    fun rememberBanner(placement: String, size: ScreenSize, columns: Int): RowSection {
        val context = LocalContext.current
        return remember(context, placement, size, columns) { RowSection(context, placement, size, columns) }
    }
}
