package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow

/**
 * What the donation screen's pieces in ComposeUiUtils (ThemedScreen and the parts it draws) call that the tree
 * holds nowhere else: the screen's frame around the plans (the bar with its close button, the view model's
 * messages, the pending purchase), the link text, the period card, the header's frames, the colours of the
 * material theme, and the contents of its buttons, links and badge (DonationContent, LinkArrowContent).
 */
object DonationScreen {
    /** The screen's frame (ThemedScreenContent kind 0): the bar with its close button, a message (a tap hides it), the pending purchase, then the plans. */
    @JvmStatic
    @Composable
    fun frame(messages: Any?, purchasePending: Boolean, onDismiss: () -> Unit, content: ComposableLambda) {
        var message by remember { mutableStateOf<Any?>(null) }
        if (messages is Flow<*>) {
            LaunchedEffect(messages) { messages.collect { message = it } }
        }
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.subscription_title)) },
                navigationIcon = {
                    IconButton(onClick = onDismiss) {
                        Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.action_close))
                    }
                },
            )
        }) { padding ->
            Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
                val shown = message
                if (shown != null) {
                    Text(shown.toString(), Modifier.fillMaxWidth().clickable { message = null }.padding(16.dp))
                }
                if (purchasePending) {
                    Text(stringResource(R.string.donation_purchase_pending), Modifier.padding(16.dp))
                }
                content.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    /** A link text (LinkTextCalls.b): the text and its trailing content in the link colour; a tap runs onClick (VehicleDetailsViews.linkLabel). */
    @JvmStatic
    @Composable
    fun linkText(text: String, modifier: Modifier, color: Long, fontSize: Long, textAlign: Any?, lineHeight: Long, linkColor: Long, trailing: Any?, onClick: (Any?) -> Any?) {
        VehicleDetailsViews.linkLabel(text, modifier, color, linkColor, emptyMap(), trailing as ComposableLambda) { onClick(it) }
    }

    /** The period option's content colour around its card (PeriodOption). */
    @JvmStatic
    @Composable
    fun provideContentColor(color: Long, content: ComposableLambda) {
        CompositionLocalProvider(LocalContentColor provides Color(color.toULong())) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }

    /** One period of the subscription (PeriodOptionContent): its label and price, marked when chosen; a tap chooses it. */
    @JvmStatic
    @Composable
    fun periodCard(shape: Shape, selected: Boolean, onSelect: () -> Unit, label: String, product: ProductOffer?) {
        val border = if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(alpha = 0.2f)
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).border(BorderStroke(1.dp, border), shape)
                .clickable(enabled = product != null) { onSelect() }.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = { onSelect() }, enabled = product != null)
            Text(label, Modifier.weight(1f), fontSize = 15.sp)
            val price = (product?.offer as? ProductDetails.SubscriptionOfferDetails)?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
            if (price != null) {
                Text(price, fontSize = 15.sp)
            }
        }
    }

    /** The header's frames after the logo (SubscriptionContent): the first of the drawables given. */
    @JvmStatic
    @Composable
    fun headerFrames(modifier: Modifier?, frames: List<*>) {
        val first = frames.firstOrNull() as? Int ?: return
        Image(painterResource(first), contentDescription = null, modifier = modifier ?: Modifier.size(24.dp))
    }

    /** The header logo's tint: the colour over the drawable (blend mode SrcIn). */
    @JvmStatic
    fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)

    /** The material theme's primary colour, packed. */
    @JvmStatic
    @Composable
    fun primary(): Long = MaterialTheme.colors.primary.value.toLong()

    /** The material theme's colour of text on the background, packed. */
    @JvmStatic
    @Composable
    fun onBackground(): Long = MaterialTheme.colors.onBackground.value.toLong()

    /** The material theme's colour of text on surfaces, packed. */
    @JvmStatic
    @Composable
    fun onSurface(): Long = MaterialTheme.colors.onSurface.value.toLong()

    /** The features text with its inline content (the "plus" badge), in the text size and line height given. */
    @JvmStatic
    @Composable
    fun annotatedText(text: AnnotatedString, modifier: Modifier, fontSize: Long, lineHeight: Long, textAlign: Any?, inlineContent: Map<String, ItemEntry>) {
        @Suppress("UNCHECKED_CAST")
        Text(
            text, modifier, fontSize = VehicleDetailsViews.textUnit(fontSize), lineHeight = VehicleDetailsViews.textUnit(lineHeight),
            textAlign = textAlign as? TextAlign,
            inlineContent = inlineContent.mapValues { (_, entry) ->
                InlineTextContent(
                    Placeholder(
                        VehicleDetailsViews.textUnit(entry.placeholder.width), VehicleDetailsViews.textUnit(entry.placeholder.height),
                        VehicleDetailsViews.verticalAlign(entry.placeholder.align),
                    ),
                ) { alternateText -> (entry.content as ComposableLambda).invoke(alternateText, androidx.compose.runtime.currentComposer, 0) }
            },
        )
    }

    /**
     * The thank-you animation's composition. No animation player is among the served libraries, so there is
     * none to load, and its box stays empty.
     */
    @JvmStatic
    @Composable
    fun rememberAnimation(): State<Any?> = remember { mutableStateOf(null) }

    /** The animation's place in its box: the box's full height. */
    @JvmStatic
    fun animationModifier(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    /** Plays the composition in the modifier's place (nothing while there is no composition). */
    @JvmStatic
    @Composable
    fun animation(composition: Any?, modifier: Modifier) {
        Box(modifier)
    }

    /** The "plus" badge inside the features text (DonationContent kind 1); the text is its alternate text. */
    @JvmStatic
    @Composable
    fun plusBadge(text: String) {
        Text(
            text, Modifier.background(MaterialTheme.colors.primary, RoundedCornerShape(4.dp)).padding(horizontal = 4.dp),
            color = MaterialTheme.colors.onPrimary, fontSize = 12.sp,
        )
    }

    /** What shows while the screen is not busy, between the features and the options (DonationContent kind 3). */
    @JvmStatic
    @Composable
    fun divider() {
        Divider(Modifier.padding(vertical = 8.dp))
    }

    /** A button's text (DonationContent): the string resource given. */
    @JvmStatic
    @Composable
    fun buttonText(text: Int) {
        Text(stringResource(text))
    }

    /** What follows a link text (LinkArrowContent): the arrow. */
    @JvmStatic
    @Composable
    fun linkArrow() {
        Icon(painterResource(R.drawable.ic_arrow), contentDescription = null, Modifier.size(16.dp), tint = LocalContentColor.current)
    }
}
