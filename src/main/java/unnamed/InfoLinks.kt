/*
 * Shows a configuration's static links as a lazily composed, full-width list inside the app theme.
 * Each row reports its link to onLinkClick when it is tapped. The name and description are
 * localized with the current Context, and a divider follows every row.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hu.torsalor.menetrend.config.entities.data.InformationConfig.StaticLinksConfig
import hu.torsalor.menetrend.config.entities.data.InformationConfig.StaticLinksConfig.StaticLink

/** The region information screen's useful links (ComposeFragment3): one row per link, its name and description. */
object InfoLinks {
    @JvmStatic
    @Composable
    fun renderLinks(config: StaticLinksConfig, onLinkClick: (StaticLink) -> Unit) = ThemeTokens.theme {
        val context = LocalContext.current
        LazyColumn(Modifier.fillMaxWidth()) {
            // A null links list gives an empty list instead of failing.
            items(config.links.orEmpty()) { link ->
                Column(Modifier.fillMaxWidth().clickable { onLinkClick(link) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                    // A name that localizes to null is shown as an empty string.
                    Text(link.name.localize(context).orEmpty(), fontSize = 16.sp)
                    val description = link.description.localize(context)
                    // The description row is left out when its localized text is null or empty;
                    // otherwise it is drawn smaller, in the content color at 60% alpha.
                    if (!description.isNullOrEmpty()) {
                        Text(description, fontSize = 14.sp, color = LocalContentColor.current.copy(alpha = 0.6f))
                    }
                }
                Divider()
            }
        }
    }
}
