/*
 * Composes a full-screen horizontal pager over a list of RouteStop photos, with a close button
 * laid over the top-start corner. Each page loads its image through VehicleDetailsViews' image
 * loader, then shows the resolved label and the route's text below it, centred vertically.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * The vehicle photo gallery (GalleryActivity's content, ContentLambda5 kind 25; the first commit calls it
 * ObjectEncoderBase.G): one page per photo with its description and attribution. A tap on an attribution with a
 * link hands it to [onLink]; the close button runs [onClose].
 */
object GalleryScreen {
    @JvmStatic
    @Composable
    fun render(images: List<RouteStop>, onClose: () -> Unit, onLink: (SubRouteInfo) -> Unit) {
        val context = LocalContext.current
        // The lambda reads the page count from images.size. An empty list gives a pager with no
        // pages, so images[page] is never evaluated.
        val pagerState = rememberPagerState { images.size }
        Box(Modifier.fillMaxSize()) {
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                val photo = images[page]
                Column(Modifier.fillMaxSize(), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
                    // weight(1f, fill = false) lets the image use at most the height the texts
                    // leave free without being stretched to fill it. ContentScale.Fit keeps its
                    // aspect ratio inside that space.
                    AsyncImage(model = photo.image?.url, contentDescription = null, imageLoader = VehicleDetailsViews.imageLoader(context), modifier = Modifier.fillMaxWidth().weight(1f, fill = false), contentScale = ContentScale.Fit)
                    // A label that is null, or that resolves to null, adds no text row.
                    photo.label?.resolve(context)?.let { Text(it, Modifier.padding(16.dp)) }
                    val attribution = photo.route
                    attribution?.label?.resolve(context)?.let {
                        // The route text shows whenever it resolves, but it is clickable only when
                        // the route has a link, so onLink never receives a route without one.
                        Text(it, Modifier.padding(horizontal = 16.dp).clickable(enabled = attribution.link != null) { onLink(attribution) })
                    }
                }
            }
            // The button is declared after the pager inside the Box, so it draws above the pages
            // and stays in place while they are swiped.
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopStart)) {
                Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.action_close))
            }
        }
    }
}
