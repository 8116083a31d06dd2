/*
 * Holds fixed Compose alignment values as static fields that Java code reads directly, since
 * @JvmField skips getters. Many fields are aliases: twelve name Alignment.CenterVertically, so
 * editing one alias changes only the callers of that name. Values are set once when the object
 * first loads and are never reassigned.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment

/**
 * Alignment.Companion's values (and Compose's structural equality policy) under the names the
 * shrinker's merged static class gave them in each caller.
 */
object CoroutineKeys {
    // Alignment.Vertical, for rows
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    /**
     * Same reference as centerVertically, so the uppercase and lowercase aliases are
     * interchangeable.
     */
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val alignCenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerVerticalAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
    /**
     * Despite its name, verticalDefault is centered, not Top, which is Row's own default, so
     * swapping it for Row's default would shift content.
     */
    @JvmField val verticalDefault: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val ROW_ALIGNMENT: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val itemAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val alignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val l: Alignment.Vertical = Alignment.CenterVertically
    /**
     * The four Top aliases differ only in name and pin row children to the row's top edge.
     */
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val alignTop: Alignment.Vertical = Alignment.Top
    @JvmField val topAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val ROW_TOP_ALIGNMENT: Alignment.Vertical = Alignment.Top
    @JvmField val bottom: Alignment.Vertical = Alignment.Bottom

    // Alignment.Horizontal, for columns
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    /**
     * This START is an Alignment.Horizontal, unrelated to CoreHelpersUnreached.START, which is a
     * CoreHelpers instance.
     */
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val alignStart: Alignment.Horizontal = Alignment.Start
    @JvmField val startAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val startKey: Alignment.Horizontal = Alignment.Start
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val COLUMN_ALIGNMENT: Alignment.Horizontal = Alignment.Start
    /**
     * horizontalDefault is Start, as in Column's default, whereas verticalDefault is centered, so
     * the two defaults are not symmetric.
     */
    @JvmField val horizontalDefault: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally
    /**
     * CENTER is horizontal only, so it cannot go where a two-dimensional Alignment is required,
     * unlike center below.
     */
    @JvmField val CENTER: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val end: Alignment.Horizontal = Alignment.End
    @JvmField val alignEnd: Alignment.Horizontal = Alignment.End
    @JvmField val endAlignment: Alignment.Horizontal = Alignment.End

    // Alignment, for boxes
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerAlignment: Alignment = Alignment.Center
    @JvmField val CENTER_ALIGN: Alignment = Alignment.Center
    @JvmField val boxAlignment: Alignment = Alignment.Center
    @JvmField val BOX_ALIGNMENT: Alignment = Alignment.Center
    @JvmField val contentAlignment: Alignment = Alignment.Center
    @JvmField val indicatorAlignment: Alignment = Alignment.Center
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val alignTopStart: Alignment = Alignment.TopStart
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    /**
     * defaultBoxAlignment, boxDefault, DEFAULT_KEY and rowKey all hold TopStart, Box's default,
     * whatever their names suggest.
     */
    @JvmField val defaultBoxAlignment: Alignment = Alignment.TopStart
    @JvmField val boxDefault: Alignment = Alignment.TopStart
    @JvmField val DEFAULT_KEY: Alignment = Alignment.TopStart
    @JvmField val rowKey: Alignment = Alignment.TopStart
    /**
     * TOP is TopCenter, a two-dimensional value, while lowercase top is the vertical Top, so the
     * two are not interchangeable.
     */
    @JvmField val TOP: Alignment = Alignment.TopCenter
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    /**
     * Like bottomCenter, this places content at the bottom middle of its box.
     */
    @JvmField val footerAlignment: Alignment = Alignment.BottomCenter

    /** structuralEqualityPolicy() */
    @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
