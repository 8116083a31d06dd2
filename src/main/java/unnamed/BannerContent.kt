package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hu.torsalor.menetrend.R

/**
 * The content of MainActivity's banner ComposeView (kind 0), under the ad view in the banner
 * container: the bordered "Ad" label the slot shows while no ad covers it. It is drawn anew on
 * every banner load (the holder's counter, which MainActivity raises when it loads the banner).
 */
class BannerContent(
    @JvmField val holder: PlaceholderAdTypeHolder,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Label() }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Label() {
        key(holder.`state$delegate`.intValue) {
            Box(
                Modifier.fillMaxSize().padding(horizontal = 12.dp)
                    .border(1.dp, Color.Gray, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Text(stringResource(R.string.banner_ad_label), color = Color.Gray)
            }
        }
    }
}
