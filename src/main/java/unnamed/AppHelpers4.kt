/*
 * Builds a scrollable prompt screen in Compose and shows a picker dialog for map attributions.
 * PromptScreen wraps PromptContent in the app theme and a full-size, vertically scrolling,
 * horizontally centred Column, and termsContent only forwards to PromptScreen. PromptContent
 * stacks a top gap, an app image, a centred message with links, a rounded button and bottom
 * spacing. Its flag z only enables or disables the button. onA and onB go to the link handler, and
 * onC is the button's click. showAttributionDialog logs an analytics event, then lists each
 * SourceInfo label in an AlertDialog.
 */
@file:JvmName("AppHelpers4")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.remember
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.fragment.app.FragmentActivity
import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData


/**
 * PromptContent has no container of its own, so the Column in PromptScreen stacks and centres its
 * children. The shared `scope` and base `modifier` are reused for every spacer and child.
 */
@Composable
fun PromptContent(z: Boolean, onA: Function0<Any?>, onB: Function0<Any?>, onC: Function0<Any?>) {
    val scope = VerticalScope.instance
    val modifier = ModifierRoot.instance
    Spacers.space(VerticalScope.height(scope, modifier, 72.0f))
    val imageModifier = Paddings.padding(modifier, top = 32.0f, bottom = 32.0f)
    Images.image(
        painter = CoreUtils.painterOf(R.drawable.ic_app_image),
        contentDescription = null,
        modifier = imageModifier
    )
    Spacers.space(VerticalScope.height(scope, modifier, 40.0f))
    val textModifier = Paddings.paddingAll(modifier, 24.0f)
    val text = PromptStrings.load(R.string.tooltip_message)
    val fontSize = TextUnits.sp(15)
    val lineHeight = TextUnits.sp(24)
    val textColor = ColorLocals.palette.current.textColor()
    val themeColors = AppTheme.localColors
    val linkColor = themeColors.current.linkColor
    val align = TextAlignValue(3)
    val style = UiDefaults.linkStyle
    // Recreated only when one of the link callbacks changes
    val onLinkClick = remember(onA, onB) { LinkClickHandler(onA, onB, 0.toByte()) }
    RichText.text(
        text = text,
        modifier = textModifier,
        color = textColor,
        fontSize = fontSize,
        textAlign = align,
        lineHeight = lineHeight,
        linkColor = linkColor,
        style = style,
        onLinkClick = onLinkClick
    )
    // The button gets a padding of 16 on each of its four sides before the height constraint is
    // applied.
    val buttonModifier = SizeModifiers.heightIn(
        Paddings.padding(modifier, 16.0f, 16.0f, 16.0f, 16.0f),
        44.0f,
        2
    )
    val buttonColors = ButtonStyles.colors(themeColors.current.container, themeColors.current.onContainer)
    // One corner size is passed for all four corners, so the button's shape is symmetric.
    val corner = DpCorner(50.0f)
    // With z false, the button is disabled and onC cannot be triggered from it.
    Buttons.button(
        onClick = onC,
        modifier = buttonModifier,
        enabled = z,
        shape = RoundedCornerShape(corner, corner, corner, corner),
        colors = buttonColors,
        content = UiDefaults.buttonLabel
    )
    // This spacer spans the full width with a height of 120 and passes through UiDefaults.inset
    // with 24 before it is placed.
    Spacers.space(
        UiDefaults.inset(
            VerticalScope.height(scope, SizeModifiers.fillMaxWidth(modifier, 1.0f), 120.0f),
            24.0f
        )
    )
    val bottomModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
    // The last spacer takes its size from the current insets, so the end of the scrolled content
    // can move past them.
    Spacers.space(InsetPadding.padding(bottomModifier, InsetsHolder.current().insets))
}

@Composable
fun PromptScreen(z: Boolean, onA: Function0<Any?>, onB: Function0<Any?>, onC: Function0<Any?>) {
    AppTheme.theme {
        // rememberScrollState keeps the scroll position across recompositions, and verticalScroll
        // lets content taller than the screen be reached.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
            PromptContent(z, onA, onB, onC)
        }
    }
}

/**
 * The analytics event is logged before the dialog is built. Dialog items keep the order of `list`,
 * so a clicked index matches the same SourceInfo that AttributionClickListener receives. An empty
 * list shows a dialog with only a title.
 */
fun showAttributionDialog(fragment: FragmentActivity, station: StaticMapData, list: List<SourceInfo>) {
    Analytics.instance.logEvent("static_map_attribution")
    // setItems takes an array of CharSequence, so the labels are mapped and converted to that
    // array type.
    val items = list.map { it.label }.toTypedArray<CharSequence>()
    AlertDialog.Builder(fragment).apply {
        setTitle(R.string.app_name)
        val onItemClicked = AttributionClickListener(list, fragment, 1.toByte())
        setItems(items, onItemClicked)
        show()
    }
}

/** ScreenContentLambda4's name for PromptScreen. */
@Composable
fun termsContent(z: Boolean, onA: Function0<Any?>, onB: Function0<Any?>, onC: Function0<Any?>) = PromptScreen(z, onA, onB, onC)
