package unnamed

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import transit.model.Location
import transit.model.StopTime
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.delay

/** The nearby list's stop card (NearbyStopItem through StopCards.TransitStopCard): a stop of the board with its departure groups. */
object StopCardViews {
    /**
     * The card of [item]: its stop's name (a tap hands the stop to [onStopClick]) and, once they have come, its
     * departure groups as the filter lets them through (each as MiscUtils.ScheduleDirectionItem's body draws one; a
     * group's tap hands its stop and route to [onRouteClick], its times read as [relativeTimes] and [clickableTrips]
     * say); before that the row's load state.
     */
    @JvmStatic
    @Composable
    fun transitStopCard(modifier: Modifier, item: StopDepartures, highlightedText: String?, relativeTimes: Boolean,
        clickableTrips: Boolean, timeFormat: SimpleDateFormat?, offline: Boolean, origin: Location?,
        onStopClick: Function1<Any?, Any?>, onPlanFrom: Function1<Any?, Any?>, onPlanTo: Function1<Any?, Any?>,
        onModeChange: Function1<Any?, Any?>, itemContent: Function3<Any?, Any?, Any?, Any?>,
        onRouteClick: Function2<Any?, Any?, Any?>) {
        val outline = (ThemeTokens.localColors.current as? AppColors)?.outline ?: 0L
        BorderedCard.card(modifier.padding(horizontal = 12.dp, vertical = 8.dp), Shapes.rounded(8f), outline, 1.5f) {
            Column(Modifier.fillMaxWidth()) {
                Text(item.stop.name, Modifier.fillMaxWidth().clickable { onStopClick(item.stop) }.padding(12.dp),
                    fontWeight = FontWeight.Bold)
                val groups = item.detail.value
                val state = item.state.value
                when {
                    groups == null && state == PendingStatus.FAILED ->
                        Text(stringResource(R.string.nearbyrows_departures_failed), Modifier.padding(12.dp))
                    groups == null -> Text(stringResource(R.string.nearbyrows_departures_loading), Modifier.padding(12.dp))
                    groups.isEmpty() -> Text(stringResource(R.string.nearbyrows_no_departures), Modifier.padding(12.dp))
                    else -> for (group in groups) {
                        ScheduleRows.groupRow(group, false, relativeTimes, clickableTrips, timeFormat, onStopClick, onRouteClick, null)
                    }
                }
            }
        }
    }
}

/** The departure rows of the nearby list's cards. */
object ScheduleRows {
    /** How many departure times a group shows until it is expanded. */
    private const val COLLAPSED_TIMES = 3

    /**
     * One departure group: its line and headsign (a tap hands the group's stop and route to [onRouteClick]), its stop
     * when [withStop] and the group names it (a tap hands the stop to [onStopClick]) and its departure times (the
     * first few, all once [expanded]; a tap on their row expands or collapses them): clock times, or the time from
     * now when [relativeTimes]; a time tapped hands its departure to [onStopClick] when [clickableTrips].
     */
    @JvmStatic
    @Composable
    fun groupRow(group: StopDepartureGroup, withStop: Boolean, relativeTimes: Boolean, clickableTrips: Boolean, timeFormat: SimpleDateFormat?,
        onStopClick: Function1<Any?, Any?>?, onRouteClick: Function2<Any?, Any?, Any?>?, expanded: MutableState<Any?>?) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
            Text(group.route.name + (group.headsign?.let { "  $it" } ?: ""),
                Modifier.fillMaxWidth().clickable { onRouteClick?.invoke(group.stop, group.route) }, fontWeight = FontWeight.Bold)
            if (withStop && group.showStopName) {
                Text(group.stop.name, Modifier.fillMaxWidth().clickable { onStopClick?.invoke(group.stop) })
            }
            val all = group.departures.filterIsInstance<StopTime>()
            val open = expanded?.value == true
            val times = if (open) all else all.take(COLLAPSED_TIMES)
            val format = timeFormat ?: SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT)
            val context = LocalContext.current
            // While the times read from now, a tick each second composes the row again, so its counts follow the clock.
            if (relativeTimes) produceState(0) { while (true) { delay(1000); value++ } }.value
            FlowRow(Modifier.fillMaxWidth().clickable(enabled = expanded != null && all.size > COLLAPSED_TIMES) {
                expanded?.value = !open
            }, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                for (time in times) {
                    Text(if (relativeTimes) countdown(context, time.departureTime) else format.format(Date(time.departureTime * 1000L)),
                        if (clickableTrips) Modifier.clickable { onStopClick?.invoke(time) } else Modifier)
                }
            }
        }
    }

    /**
     * The time from now to [departureTime] (seconds) as the stop board counts it (StopDepartureItemBinder.updateCountdown,
     * left out of the build, and its minutes and seconds labels): whole minutes from 3 minutes on and from a minute ago
     * back, minutes to the half below 3, seconds within the last minute; the unit kept on the count's line.
     */
    @JvmStatic
    fun countdown(context: Context, departureTime: Long): String {
        val seconds = (departureTime - System.currentTimeMillis() / 1000L).toInt()
        val minutes = seconds / 60
        val count = when {
            seconds >= 180 || seconds <= -60 -> Math.round(seconds / 60f).toString()
            seconds >= 60 -> if (seconds % 60 <= 14) "$minutes" else if (seconds % 60 <= 44) "$minutes½" else "${minutes + 1}"
            else -> return "$seconds\u00a0" + context.getString(R.string.stop_dep_countdown_seconds)
        }
        return "$count\u00a0" + context.getString(R.string.stop_dep_countdown_minutes)
    }
}

/** A card with a border (MiscUtils.ScheduleDirectionItem's and the stop card's); colour 0 takes the theme's outline. */
object BorderedCard {
    @JvmStatic
    @Composable
    fun card(modifier: Modifier, shape: Shape, borderColor: Long = 0L, borderWidth: Float, content: @Composable () -> Unit) {
        val color = if (borderColor != 0L) Color(borderColor.toULong()) else Color.Gray
        Card(modifier, shape = shape, border = BorderStroke(borderWidth.dp, color), elevation = 0.dp, content = content)
    }

    /** The same for Java callers that pass the remembered ComposableLambda itself. */
    @JvmStatic
    @Composable
    fun card(modifier: Modifier, shape: Shape, borderColor: Long = 0L, borderWidth: Float, content: ComposableLambda) =
        card(modifier, shape, borderColor, borderWidth) { content.invoke(currentComposer, 0) }
}

/** Composition locals under the names MiscUtils reads them by: hostService is the context the list runs in. */
object UiLocals {
    @JvmField val hostService: ProvidableCompositionLocal<android.content.Context> = LocalContext
}
