package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import okhttp3.HttpUrl.Companion.toHttpUrl
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

abstract class MapContent {
    companion object {
        /** The routes list's footer (RouteContentLambda kind 1, on a page whose routes have features): the legend's title. */
        @JvmField val footerContent: @Composable LazyGridItemScope.() -> Unit =
            { RouteListFooter() }

        /** The routes list's end (RouteContentLambda kind 1): room below the last route. */
        @JvmField val endContent: @Composable LazyGridItemScope.() -> Unit =
            { RouteListEnd() }

        /**
         * The theme picks the light or dark style. With no customTileUrl the parsed style URL is
         * returned as is; otherwise customTileUrl is added as the tileUrl query parameter, even
         * when it is empty.
         */
        @JvmStatic fun buildMapStyleUrl(customTileUrl: String?, isDarkTheme: Boolean): String {
            val base = if (isDarkTheme) "https://mapsforge.local/style-dark.json"
            else "https://mapsforge.local/style-light.json"
            val url = base.toHttpUrl()
            if (customTileUrl == null) return url.toString()
            val tileBuilder = url.newBuilder()
            tileBuilder.addQueryParameter("tileUrl", customTileUrl)
            return tileBuilder.build().toString()
        }

        /** A sheet's drag handle (OptionsSheetContent, MessageItemLambda): a short rounded bar in the theme's content colour. */
        @OptIn(InternalComposeApi::class)
        @JvmStatic fun drawDivider(modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(974455129)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                BoxKt.a(
                    (modifier ?: Modifier).size(60.dp, 4.dp).background(
                        Color(ColorValue.withAlpha(0.5f, (composer.consume(ThemeTokens.localColors) as AppColors).onSurface).toULong()),
                        RoundedCornerShape(2.dp)
                    ), composer, 0
                )
            } else composer.skipToGroupEnd()
            // lets the composition re-run this function when its scope is invalidated
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) restartScope.updateScope(SeparatorRestartLambda(modifier, changed, 0))
        }
    }
}
