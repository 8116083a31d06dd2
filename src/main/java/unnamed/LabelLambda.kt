package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A composable lambda drawing a label, by kind. Kind 3: a button's text (UiComponents.drawStatusRow's button, the
 * size of the waiting updates).
 */
class LabelLambda(private val text: String, private val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, flags: Int) {
        val body: @Composable () -> Unit = { Text(text) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
