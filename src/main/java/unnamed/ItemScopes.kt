package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

/**
 * R8's static outlines of LazyItemScope's item modifier (called as ItemScope.align/animateItem/
 * itemModifier(scope, 7)): Modifier.animateItem() in the item's scope, the mask 7 leaving the fade-in,
 * placement and fade-out specs at their defaults.
 */
object ItemScopes {
    @JvmStatic fun animateItem(scope: LazyItemScope, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        with(scope) { Modifier.animateItem() }
    @JvmStatic fun align(scope: LazyItemScope, mask: Int): Modifier = animateItem(scope, mask)
    @JvmStatic fun itemModifier(scope: LazyItemScope, mask: Int): Modifier = animateItem(scope, mask)
}
