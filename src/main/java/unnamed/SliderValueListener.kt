/*
 * Slider callback for a nearby settings dialog, where kind selects the setting: 0 is the maximum
 * stop distance and any other value is the forward time window. Each change logs a click event
 * with the value in its name and stores the value in state. It then finds the NearbyFragment that
 * owns the setting, writes the value to that fragment's view model and to shared preferences, and
 * asks for a reload. The two branches differ only in the field, the preference key and the refresh
 * mode.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import hu.torsalor.menetrend.App

class SliderValueListener(
    val fragment: NearbySettingsDialog,
    val state: MutableIntState,
    val kind: Byte,
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        when (kind.toInt()) {
            0 -> {
                Analytics2.INSTANCE.logEvent(
                    "button_click",
                    "nearby_max_stops_distance_kms_$value",
                    null,
                )
                // state is updated before the owner lookup, so the slider shows the new value even
                // when no view model is found.
                state.intValue = value
                // The listener is the target fragment, else the nearest matching parent fragment
                var listener: NearbyFragment? = null
                if (fragment.targetFragment !is NearbyFragment) {
                    var parent = fragment.parentFragment
                    // Walks up parentFragment until a NearbyFragment turns up; at the top, the
                    // host activity is tried with a safe cast, which gives null if it is not one.
                    while (true) {
                        if (parent == null) {
                            listener = fragment.activity as? NearbyFragment
                            break
                        }
                        if (parent is NearbyFragment) {
                            listener = parent
                            break
                        }
                        parent = parent.parentFragment
                    }
                } else {
                    listener = fragment.targetFragment as NearbyFragment
                }
                val viewModel = listener?.viewModel
                // Without a view model the preference is not written and nothing is reloaded.
                if (viewModel != null) {
                    // For example, a value of 5 sets lockCount to 5, stores 5 under
                    // nearby_max_stops_distance_kms, and reloads with RefreshMode.DEFAULT.
                    viewModel.lockCount = value
                    // apply writes the preference asynchronously, so the reload that follows does
                    // not wait for the disk.
                    AppSettings.get().prefs.preferences
                        .edit()
                        .putInt("nearby_max_stops_distance_kms", value)
                        .apply()
                    viewModel.reload(RefreshMode.DEFAULT)
                }
            }
            else -> {
                // The event name embeds the value; for example, a value of 3 logs
                // nearby_forward_time_window_hours_3.
                Analytics2.INSTANCE.logEvent(
                    "button_click",
                    "nearby_forward_time_window_hours_$value",
                    null,
                )
                state.intValue = value
                // Same owner lookup as the distance branch: the target fragment first, then the
                // parent chain, then the activity.
                var listener: NearbyFragment? = null
                if (fragment.targetFragment !is NearbyFragment) {
                    var parent = fragment.parentFragment
                    while (true) {
                        if (parent == null) {
                            listener = fragment.activity as? NearbyFragment
                            break
                        }
                        if (parent is NearbyFragment) {
                            listener = parent
                            break
                        }
                        parent = parent.parentFragment
                    }
                } else {
                    listener = fragment.targetFragment as NearbyFragment
                }
                val viewModel = listener?.viewModel
                if (viewModel != null) {
                    viewModel.forwardWindowHours = value
                    AppSettings.get().prefs.preferences
                        .edit()
                        .putInt("nearby_forward_time_window_hours", value)
                        .apply()
                    // This setting reloads with RefreshMode.IMMEDIATE rather than DEFAULT.
                    viewModel.reload(RefreshMode.IMMEDIATE)
                }
            }
        }
    }
}
