package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * The nearby screen's settings (MenuActionHandler2 kind 2 opens it with the current values: view_mode,
 * max_stops_distance_kms, forward_time_window_hours, relative_times_checked, clickable_trips_checked). OK stores
 * them under the preferences NearbyFragment reads on resume (the view mode through the view model, which keeps
 * it) and applies them to the open nearby list at once. Cancel logs nearby_settings_close and closes the dialog
 * (DeferredAction2 kind 22).
 */
public final class NearbySettingsDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        NearbyItem viewMode = BundleCompat.getParcelable(args, "view_mode", NearbyItem.class);
        int distance = args.getInt("max_stops_distance_kms", 1);
        int window = args.getInt("forward_time_window_hours", 1);

        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);

        RadioGroup modes = new RadioGroup(requireContext());
        RadioButton stations = radio(modes, getString(R.string.kinds2_nearby_view_stations), viewMode != NearbyItem.LINES);
        radio(modes, getString(R.string.kinds2_nearby_view_lines), viewMode == NearbyItem.LINES);
        layout.addView(modes);

        RadioGroup distances = new RadioGroup(requireContext());
        RadioButton[] distanceButtons = new RadioButton[3];
        for (int km = 1; km <= 3; km++) {
            distanceButtons[km - 1] = radio(distances, getString(R.string.kinds2_nearby_distance, km), km == distance);
        }
        layout.addView(distances);

        RadioGroup windows = new RadioGroup(requireContext());
        RadioButton[] windowButtons = new RadioButton[3];
        for (int hours = 1; hours <= 3; hours++) {
            windowButtons[hours - 1] = radio(windows, getString(R.string.kinds2_nearby_window, hours), hours == window);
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
                        checkedIndex(distanceButtons) + 1, checkedIndex(windowButtons) + 1, relativeTimes.isChecked(), clickableTrips.isChecked()))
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

    private static int checkedIndex(RadioButton[] buttons) {
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].isChecked()) {
                return i;
            }
        }
        return 0;
    }

    private void apply(NearbyItem mode, int distanceKms, int windowHours, boolean relativeTimes, boolean clickableTrips) {
        android.content.SharedPreferences.Editor editor = AdEventFactory.getConsentManager().preferences.sharedPreferences.edit();
        editor.putInt("nearby_max_stops_distance_kms", distanceKms);
        editor.putInt("nearby_forward_time_window_hours", windowHours);
        editor.putBoolean("nearby_show_relative_times", relativeTimes);
        editor.putBoolean("nearby_clickable_trips", clickableTrips);
        editor.apply();
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            if (fragment instanceof NearbyFragment && ((NearbyFragment) fragment).viewModel != null) {
                NearbyStopsViewModel2 viewModel = ((NearbyFragment) fragment).viewModel;
                viewModel.savedState.set(distanceKms, "max_stops_distance_kms");
                viewModel.lockCount = distanceKms;
                viewModel.forwardWindowHours = windowHours;
                viewModel.showRelativeTimes.setValue(relativeTimes);
                viewModel.clickableTrips.setValue(clickableTrips);
                viewModel.setViewMode(mode);
                viewModel.reload(RefreshMode.DEFAULT);
            }
        }
    }
}
