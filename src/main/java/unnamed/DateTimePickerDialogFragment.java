/*
 * Dialog fragment that lets the user pick a date and a time, showing one picker at a time over a
 * shared calendar. onCreate restores which picker is shown and the selected time from saved state.
 * onCreateView inflates the themed layout and checks that every required child view exists. It
 * seeds the calendar from the arguments only on a fresh start and initialises both pickers from
 * the calendar. The picker and button listeners are given this fragment, and updateViews switches
 * picker visibility and labels the toggle button with the hidden picker's value.
 * onSaveInstanceState writes the flag and the calendar time back, so a recreated fragment resumes
 * where it was.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;

import hu.torsalor.menetrend.ui.common.dialog.datetime.DateTimePickerDialogLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateTimePickerDialogFragment extends DialogFragment {

    /**
     * Holds the selected date and time; it starts at the current moment and is overwritten by
     * saved state or arguments.
     */
    public final Calendar calendar;
    /**
     * Used only for the toggle button label; the pattern gives year, month and day separated by a
     * dot and a space, in the default locale at construction.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy. MM. dd", Locale.getDefault());
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Null until onCreateView has found all views; updateViews does nothing before that.
     */
    public PickerViews pickerViews;
    /**
     * True while the date picker is shown; the default false shows the time picker first.
     */
    public boolean isDateVisible;

    public DateTimePickerDialogFragment() {
        final Calendar instance = Calendar.getInstance();
        this.calendar = instance;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog m0 = super.onCreateDialog(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar. It must be
        // requested before content is set, which is why the call follows creation directly.
        m0.requestWindowFeature(1);
        return m0;
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the two pickers is shown,
     * chosen by isDateVisible.
     */
    public final void updateViews() {
        final PickerViews pickerViews = this.pickerViews;
        // Returns early when called before onCreateView has built the views.
        if (pickerViews == null) {
            return;
        }
        ((DatePicker) pickerViews.datePicker).setVisibility(this.isDateVisible ? 0 : 8);
        ((TimePicker) pickerViews.timePicker).setVisibility(!this.isDateVisible ? 0 : 8);
        final Button c = (Button) pickerViews.toggleButton;
        String text;
        // The toggle button shows the value of the picker that is currently hidden
        if (this.isDateVisible) {
            text = this.timeFormat.format(this.calendar.getTime());
        } else {
            text = this.dateFormat.format(this.calendar.getTime());
        }
        c.setText(text);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // onSaveInstanceState writes both keys, so these defaults apply only to a bundle it
            // did not produce.
            this.isDateVisible = savedInstanceState.getBoolean("state_is_date_visible", false);
            // Restoring here happens before onCreateView, which then skips argument seeding
            // because its bundle is non-null.
            this.calendar.setTimeInMillis(savedInstanceState.getLong("state_current_time_millis", -1L));
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final Context context = this.requireContext();
        // Inflates with a themed context so the pickers take R.style.DateTimePickerTheme; the view
        // is inflated without a parent and not attached.
        final View inflated = layoutInflater.cloneInContext(new ContextThemeWrapper(context, R.style.DateTimePickerTheme)).inflate(R.layout.dialog_date_time_picker, null, false);
        // missingId tracks the view currently being looked up, so the failure message names the
        // first required child that is absent. Some children are only checked for existence.
        int missingId = R.id.picker_buttons;
        if ((LinearLayout) ItineraryCardKt.findChildViewById(inflated, R.id.picker_buttons) != null) {
            missingId = R.id.picker_secondary_button;
            final Button secondaryButton = (Button) ItineraryCardKt.findChildViewById(inflated, R.id.picker_secondary_button);
            if (secondaryButton != null) {
                missingId = R.id.picker_container;
                if ((FrameLayout) ItineraryCardKt.findChildViewById(inflated, R.id.picker_container) != null) {
                    missingId = R.id.picker_date;
                    final DatePicker datePicker = (DatePicker) ItineraryCardKt.findChildViewById(inflated, R.id.picker_date);
                    if (datePicker != null) {
                        missingId = R.id.picker_toggle_button;
                        final Button toggleButton = (Button) ItineraryCardKt.findChildViewById(inflated, R.id.picker_toggle_button);
                        if (toggleButton != null) {
                            missingId = R.id.picker_primary_button;
                            final Button primaryButton = (Button) ItineraryCardKt.findChildViewById(inflated, R.id.picker_primary_button);
                            if (primaryButton != null) {
                                missingId = R.id.picker_time;
                                final TimePicker timePicker = (TimePicker) ItineraryCardKt.findChildViewById(inflated, R.id.picker_time);
                                if (timePicker != null) {
                                    // The root view must be a DateTimePickerDialogLayout, or the
                                    // cast fails.
                                    final DateTimePickerDialogLayout layout = (DateTimePickerDialogLayout) inflated;
                                    final PickerViews views = new PickerViews();
                                    views.datePicker = datePicker;
                                    views.toggleButton = toggleButton;
                                    views.timePicker = timePicker;
                                    this.pickerViews = views;

                                    final BaseBundle args = this.getArguments();
                                    final Calendar calendar = this.calendar;
                                    // Arguments seed the calendar only on first creation (bundle
                                    // null), so a restored time is never overwritten. Hour and
                                    // minute need both keys, and seconds and milliseconds are
                                    // zeroed. The field numbers are Calendar constants: 11
                                    // HOUR_OF_DAY, 12 MINUTE, 13 SECOND, 14 MILLISECOND.
                                    if (bundle == null && args != null && args.containsKey("param_hour") && args.containsKey("param_minute")) {
                                        calendar.set(11, args.getInt("param_hour"));
                                        calendar.set(12, args.getInt("param_minute"));
                                        calendar.set(13, 0);
                                        calendar.set(14, 0);
                                    }
                                    // 1 is YEAR, 2 is MONTH (zero-based, so 0 is January) and 5 is
                                    // DAY_OF_MONTH. All three keys are required, and the date is
                                    // set independently of the time.
                                    if (bundle == null && args != null && args.containsKey("param_year") && args.containsKey("param_month")
                                            && args.containsKey("param_day")) {
                                        calendar.set(1, args.getInt("param_year"));
                                        calendar.set(2, args.getInt("param_month"));
                                        calendar.set(5, args.getInt("param_day"));
                                    }
                                    // The pickers are seeded after the arguments are applied, which
                                    // happens only when no state was restored in onCreate.
                                    final int year = calendar.get(1);
                                    final int month = calendar.get(2);
                                    final int day = calendar.get(5);
                                    final int hour = calendar.get(11);
                                    final int minute = calendar.get(12);
                                    datePicker.init(year, month, day, new DatePickerListener(this));
                                    // Follows the device's 12- or 24-hour setting.
                                    timePicker.setIs24HourView(DateFormat.is24HourFormat(this.requireContext()));
                                    timePicker.setHour(hour);
                                    timePicker.setMinute(minute);
                                    timePicker.setOnTimeChangedListener(new TimePickerListener(this));
                                    // The byte distinguishes the three buttons that share one
                                    // listener class.
                                    toggleButton.setOnClickListener(new PickerButtonListener(this, (byte) 0));
                                    secondaryButton.setOnClickListener(new PickerButtonListener(this, (byte) 1));
                                    primaryButton.setOnClickListener(new PickerButtonListener(this, (byte) 2));
                                    // Applies the restored or default visibility and label once
                                    // the pickers hold the calendar's values.
                                    this.updateViews();
                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any required child is missing; the message includes the resource name of
        // missingId.
        Assertions2.fail("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("state_is_date_visible", this.isDateVisible);
        // Stores the full instant in milliseconds, so both date and time survive recreation.
        bundle.putLong("state_current_time_millis", this.calendar.getTimeInMillis());
    }
}
