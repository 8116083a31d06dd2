package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource

/**
 * A composable lambda drawing a label, by kind. Kind 3: a button's text (UiComponents.drawStatusRow's button, the
 * size of the waiting updates). Kind 4: the search field's decoration (UiComponents.drawLabeledTextField): the
 * field, with its hint while the text is empty.
 */
class LabelLambda(private val text: String, private val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, flags: Int) {
        val body: @Composable () -> Unit = if (kind.toInt() == 4) {
            {
                Box {
                    if (text.isEmpty()) Text(stringResource(R.string.statics_update_filter), color = LocalContentColor.current.copy(alpha = 0.5f))
                    @Suppress("UNCHECKED_CAST")
                    (scope as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
                }
            }
        } else {
            { Text(text) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
