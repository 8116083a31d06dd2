package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import hu.torsalor.menetrend.R
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.runtime.CompositionLocal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Arrangement's and Compose's shape constants, kotlinx.serialization's nullable and the modifier
 * node's currentValueOf, under the names the shrinker's merged static class gave them; and the
 * favourite picker's folder path.
 */
object StationListKt {
    /**
     * The favourite picker's folder path (SwitchLambda kind 5): the top list, then each open folder
     * by its name; a tap on a level hands its index on.
     */
    @JvmStatic
    @Composable
    fun pathList(path: List<*>, onClick: (Int) -> Unit) {
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            path.forEachIndexed { index, level ->
                if (index > 0) Text("\u203a")
                TextButton(onClick = { onClick(index) }) {
                    Text((level as FavoritesRequest).secondary ?: stringResource(R.string.favorites_title_prefix))
                }
            }
        }
    }

    /** KSerializer.nullable */
    @JvmStatic fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
    @JvmStatic fun <T : Any> nullableOf(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    /** CompositionLocalConsumerModifierNode.currentValueOf(local) */
    @JvmStatic fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
    @JvmStatic fun <T> readLocal(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)

    // Arrangement.Vertical, for columns
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    @JvmField val arrangementTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val COLUMN_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top

    // Arrangement.Horizontal, for rows
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val startArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val START_ARRANGEMENT: Arrangement.Horizontal = Arrangement.Start
    @JvmField val arrangementStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val ROW_ARRANGEMENT: Arrangement.Horizontal = Arrangement.Start
    @JvmField val defaultArrangement: Arrangement.Horizontal = Arrangement.Start

    // Arrangement.Center, for rows and columns
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val centerArrangement: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val CENTER_ALIGNMENT: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** RectangleShape */
    @JvmField val rectangleShape: Shape = RectangleShape
    @JvmField val defaultShape: Shape = RectangleShape
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmField val rectangle: Shape = RectangleShape
    @JvmField val RECTANGLE_SHAPE: Shape = RectangleShape
    @JvmField val backgroundShape: Shape = RectangleShape
    @JvmField val END_ALIGNMENT: Shape = RectangleShape
    @JvmField val shape: Shape = RectangleShape

    /** The stations filter panel's shape (AppUtils.ItemListPanel background and dividers). */
    @JvmField val ROUNDED_SHAPE: RoundedCornerShape = RoundedCornerShape(12.dp)

    /** The stations filter panel's toggle (FilterPanelRows.header). */
    @Composable @JvmStatic fun HeaderRow(expanded: Boolean, onClick: () -> Unit) = FilterPanelRows.header(expanded, onClick)

    /**
     * Material's Checkbox showing checked (OptionsSheetContent's relative-times row); with no onCheckedChange the row
     * around it takes the tap. The caller leaves enabled and modifier at their defaults.
     */
    @Composable @JvmStatic
    fun checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)? = null, enabled: Boolean = true, modifier: Modifier? = null) =
        Checkbox(checked, onCheckedChange, modifier ?: Modifier, enabled)
}
