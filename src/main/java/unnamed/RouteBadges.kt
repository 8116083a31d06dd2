package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import transit.model.Stop

/** The text sizes (sp) of route badges (UiHelpers2.routeBadges): compact, the stop list summary's. */
object BadgeStyles {
    @JvmField val compact: Float = 12f
}

/** The gaps (dp) between route badges (UiHelpers2.routeBadges): standard, the stop list summary's. */
object BadgeLayouts {
    @JvmField val standard: Float = 4f
}

/** The stop's routes as badges in a row: each route's name in its text colour on its colour. */
@Composable
fun RouteBadgeRow(modifier: Modifier, textSize: Float, stop: Stop, gap: Float) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(gap.dp)) {
        for (route in stop.routes) {
            Text(
                route.name,
                Modifier.background(Color(route.color)).padding(4.dp, 1.dp),
                color = Color(route.textColor),
                fontSize = textSize.sp,
            )
        }
    }
}
