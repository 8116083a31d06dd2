package unnamed

import android.app.Activity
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

/** The vehicle photo gallery's content (GalleryActivity): one page per photo with its description and attribution. */
object GalleryScreen {
    @JvmStatic
    fun content(activity: Activity, images: List<RouteStop>): @Composable () -> Unit = { render(images) { activity.finish() } }

    @Composable
    fun render(images: List<RouteStop>, onClose: () -> Unit) {
        val context = LocalContext.current
        val pagerState = rememberPagerState { images.size }
        Box(Modifier.fillMaxSize()) {
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                val photo = images[page]
                Column(Modifier.fillMaxSize(), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
                    AsyncImage(model = photo.image?.url, contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.Fit)
                    photo.label?.resolve(context)?.let { Text(it, Modifier.padding(16.dp)) }
                    photo.route?.label?.resolve(context)?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
                }
            }
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopStart)) {
                Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.action_close))
            }
        }
    }
}
