/*
 * Builds the about screen as content that the activity hands to Compose. invoke wraps the private
 * About composable in ThemeTokens.theme and runs it with the composer and change flags it
 * receives. About lays out a fixed top bar above a scrolling column. Every row is built by the Row
 * helper, and its click calls back into the activity: it starts the store or mail intent, or it
 * opens a link. Everything after the rate row depends on the config's about section being present.
 */
package unnamed

import android.content.ActivityNotFoundException
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.config.entities.AppConfig
import hu.torsalor.menetrend.ui.secondary.about.AboutActivity

/**
 * The about screen (AboutActivity, kind 0): the app version and the current plan, a row to rate
 * the app in the store, one to write to support, and the links of the app config's about section
 * (social pages, then the web links); a link row opens through AboutActivity.openLink.
 */
class AboutContent(
    @JvmField val versionName: String,
    @JvmField val planTitle: String,
    @JvmField val storeLink: StoreLink,
    @JvmField val activity: AboutActivity,
    @JvmField val config: AppConfig?,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The lambda is run through the composer passed to invoke, so the themed screen composes
        // inside the caller's composition.
        val content: @Composable () -> Unit = { ThemeTokens.theme { About() } }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun About() {
        val context = LocalContext.current
        // With no config or no about section, only the version, plan and rate rows are shown.
        val about = config?.aboutConfig
        // The activity's theme has no action bar: the screen's title bar, with its way back, is the content's own.
        Column {
            TopAppBar(
                title = { Text(stringResource(R.string.drawer_item_about)) },
                navigationIcon = {
                    IconButton(onClick = { activity.finish() }) {
                        Icon(painterResource(R.drawable.abc_ic_ab_back_material), stringResource(R.string.abc_action_bar_up_description))
                    }
                },
            )
            // verticalScroll comes before padding, so the 16dp inset scrolls with the content
            // instead of staying fixed.
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                Text(stringResource(R.string.about_version, versionName), Modifier.padding(vertical = 8.dp))
                Text(planTitle, Modifier.padding(vertical = 8.dp))
                Row(stringResource(R.string.about_rate)) {
                    try {
                        // A device with no app for the store intent only logs a warning, and the
                        // user sees nothing.
                        activity.startActivity(storeLink.intent)
                    } catch (e: ActivityNotFoundException) {
                        Logger3.warn("No app opens the store link")
                    }
                }
                if (about != null) {
                    val email = about.supportEmail.localize(context)
                    // The support row appears only when the address localizes to a non-null value
                    // for the current context.
                    if (email != null) {
                        Row(stringResource(R.string.about_support)) {
                            activity.startActivity(IntentFactory.createEmailIntent(activity, email, activity.getString(R.string.app_name), 0))
                        }
                    }
                    val social = about.socialLinks
                    // The three social rows are always shown once an about section exists, and
                    // they always open externally. Their URLs are passed as they are, without the
                    // localizing applied to the web links.
                    Row(stringResource(R.string.about_facebook)) { activity.openLink(LinkAction(social.facebook.url, true)) }
                    Row(stringResource(R.string.about_instagram)) { activity.openLink(LinkAction(social.instagram.url, true)) }
                    Row(stringResource(R.string.about_bluesky)) { activity.openLink(LinkAction(social.bluesky.url, true)) }
                    val web = about.webLinks
                    // The list order sets the row order, from developer down to privacy policy.
                    for ((label, link) in listOf(
                        R.string.about_developer to web.developer,
                        R.string.about_maps to web.maps,
                        R.string.about_data_sources to web.dataSources,
                        R.string.about_website to web.website,
                        R.string.about_blog to web.blog,
                        R.string.about_terms to web.termsOfUse,
                        R.string.about_privacy to web.privacyPolicy,
                    )) {
                        // A web link whose URL localizes to null is skipped, so no row is shown
                        // for it.
                        val url = link.url.localize(context) ?: continue
                        // Each web link's own external flag decides how openLink treats it.
                        Row(stringResource(label)) { activity.openLink(LinkAction(url, link.external)) }
                    }
                }
            }
        }
    }

    @Composable
    private fun Row(text: String, onClick: () -> Unit) {
        // fillMaxWidth and clickable come before padding, so the full width and the 12dp padding
        // both respond to taps.
        Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp))
    }
}
