package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The widget promotion (WidgetPromoActivity through ViewHelpers.promoContent): while visible, what
 * the home-screen widget offers, with the three actions the activity gives (add the widget, not
 * now, close).
 */
@Composable
fun widgetPromoContent(visible: Boolean, onAdd: () -> Unit, onLater: () -> Unit, onClose: () -> Unit) {
    if (!visible) return
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(R.string.widget_promo_title))
        Text(stringResource(R.string.widget_promo_text), Modifier.padding(top = 8.dp, bottom = 16.dp))
        Button(onClick = onAdd, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.widget_promo_add)) }
        TextButton(onClick = onLater, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.widget_promo_later)) }
        TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.widget_promo_close)) }
    }
}
