package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * The nearby screen's settings (MenuActionHandler2 kind 2 opens it with the current values: view_mode,
 * max_stops_distance_kms, forward_time_window_hours, relative_times_checked, clickable_trips_checked). A distance
 * or time window picked runs the first commit's SliderValueListener (kinds 0 and 1: logged, saved in the sheet's
 * state, stored and handed to the view model of the nearby screen, the dialog's target fragment). OK stores the
 * rest under the preferences NearbyFragment reads on resume (the view mode through the view model, which keeps
 * it) and applies them to the open nearby list at once. Cancel logs nearby_settings_close and closes the dialog
 * (DeferredAction2 kind 22).
 */
public final class NearbySettingsDialog extends DialogFragment {
    /** The sheet's state of the distance and time window picked (SliderValueListener saves each pick here). */
    private MutableIntState distanceState;
    private MutableIntState windowState;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        NearbyItem viewMode = BundleCompat.getParcelable(args, "view_mode", NearbyItem.class);
        int distance = args.getInt("max_stops_distance_kms", 1);
        int window = args.getInt("forward_time_window_hours", 1);
        distanceState = SnapshotIntStateKt.mutableIntStateOf(distance);
        windowState = SnapshotIntStateKt.mutableIntStateOf(window);

        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);

        RadioGroup modes = new RadioGroup(requireContext());
        RadioButton stations = radio(modes, getString(R.string.kinds2_nearby_view_stations), viewMode != NearbyItem.LINES);
        radio(modes, getString(R.string.kinds2_nearby_view_lines), viewMode == NearbyItem.LINES);
        layout.addView(modes);

        RadioGroup distances = new RadioGroup(requireContext());
        for (int km = 1; km <= 3; km++) {
            pick(radio(distances, getString(R.string.kinds2_nearby_distance, km), km == distance), new SliderValueListener(this, distanceState, (byte) 0), km);
        }
        layout.addView(distances);

        RadioGroup windows = new RadioGroup(requireContext());
        for (int hours = 1; hours <= 3; hours++) {
            pick(radio(windows, getString(R.string.kinds2_nearby_window, hours), hours == window), new SliderValueListener(this, windowState, (byte) 1), hours);
        }
        layout.addView(windows);

        CheckBox relativeTimes = new CheckBox(requireContext());
        relativeTimes.setText(R.string.kinds2_nearby_relative_times);
        relativeTimes.setChecked(args.getBoolean("relative_times_checked"));
        layout.addView(relativeTimes);
        CheckBox clickableTrips = new CheckBox(requireContext());
        clickableTrips.setText(R.string.kinds2_nearby_clickable_trips);
        clickableTrips.setChecked(args.getBoolean("clickable_trips_checked"));
        layout.addView(clickableTrips);

        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.kinds2_nearby_settings)
                .setView(layout)
                .setNegativeButton(R.string.kinds2_cancel, (dialog, which) -> new DeferredAction2(this, (byte) 22).invoke())
                .setPositiveButton(R.string.kinds2_ok, (dialog, which) -> apply(stations.isChecked() ? NearbyItem.STATIONS : NearbyItem.LINES,
                        relativeTimes.isChecked(), clickableTrips.isChecked()))
                .create();
    }

    private RadioButton radio(RadioGroup group, String text, boolean checked) {
        RadioButton button = new RadioButton(requireContext());
        button.setId(android.view.View.generateViewId());
        button.setText(text);
        group.addView(button);
        if (checked) {
            group.check(button.getId());
        }
        return button;
    }

    /** A distance or time window picked goes to the first commit's SliderValueListener at once. */
    private static void pick(RadioButton button, SliderValueListener listener, int value) {
        button.setOnCheckedChangeListener((view, checked) -> {
            if (checked) {
                listener.invoke(value);
            }
        });
    }

    private void apply(NearbyItem mode, boolean relativeTimes, boolean clickableTrips) {
        android.content.SharedPreferences.Editor editor = AdEventFactory.getConsentManager().preferences.sharedPreferences.edit();
        editor.putBoolean("nearby_show_relative_times", relativeTimes);
        editor.putBoolean("nearby_clickable_trips", clickableTrips);
        editor.apply();
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            if (fragment instanceof NearbyFragment && ((NearbyFragment) fragment).viewModel != null) {
                NearbyStopsViewModel2 viewModel = ((NearbyFragment) fragment).viewModel;
                viewModel.showRelativeTimes.setValue(relativeTimes);
                viewModel.clickableTrips.setValue(clickableTrips);
                viewModel.setViewMode(mode);
                viewModel.reload(RefreshMode.DEFAULT);
            }
        }
    }
}
