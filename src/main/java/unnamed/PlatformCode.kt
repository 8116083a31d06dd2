package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A stop's platform code as a small outlined badge (the stop row's "platform" slot, StopPlatformCodeAction).
 * stopId names the stop the code belongs to; the badge shows the code alone.
 */
@Composable
fun PlatformCodeBadge(modifier: Modifier?, code: String, stopId: String?) {
    Text(
        text = code,
        modifier = (modifier ?: Modifier)
            .border(1.dp, LocalContentColor.current, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp),
        style = MaterialTheme.typography.caption,
    )
}
