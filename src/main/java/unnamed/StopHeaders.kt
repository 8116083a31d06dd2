@file:JvmName("StopHeaders")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Date

/**
 * The stop list's start-time row (ComposableSwitchLambda2 kind 8): the chosen date and time, a tap chooses another,
 * and a button goes back to now. Stands in for ComposeUtils4.DateRow while that file is not in the build.
 */
@Composable
fun stopHeader(modifier: Modifier, time: Long?, onClick: () -> Any?, onClear: () -> Any?) {
    val rows = ArrayList<ScreenRow>()
    if (time != null) rows.add(ScreenRow.Item(DateFormatter.format(Date(time)), null, onClick))
    rows.add(ScreenRow.Action(ScreenRows.text(R.string.kinds2_clear_time), onClear))
    androidx.compose.foundation.layout.Box(modifier) { SimpleColumn(rows) }
}
