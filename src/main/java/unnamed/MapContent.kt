package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl

abstract class MapContent {
    companion object {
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
    }
}
