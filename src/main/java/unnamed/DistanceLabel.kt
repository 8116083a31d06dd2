package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A distance label (UtilityHelpers.drawDistanceLabel): the text, nothing for none. */
@Composable
fun DistanceLabel(modifier: Modifier?, label: String?) {
    if (label.isNullOrEmpty()) return
    Text(label, modifier ?: Modifier, style = MaterialTheme.typography.caption)
}
