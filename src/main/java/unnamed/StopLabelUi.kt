package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The platform label of a stop in a list (TransitLambda kind 4, the stop list summary's platform slot). */
object StopLabelUi {
    /** The platform code in a thin frame; nothing for an empty code. stopId names the stop it belongs to. */
    @Composable
    @JvmStatic
    fun ListStopLabel(modifier: Modifier?, platformCode: String, stopId: String) {
        if (platformCode.isNotEmpty()) {
            Text(
                platformCode,
                (modifier ?: Modifier).border(1.dp, MaterialTheme.colors.onSurface).padding(3.dp, 0.dp),
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
