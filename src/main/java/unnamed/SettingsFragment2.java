package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.time.LocalDate;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The schedule screen's day picker sheet (RouteLinesFragment's menu, tag "schedule_date_picker"): arguments
 * "initial_date" (the day shown first) and "active_dates" (the days the routes run), both in days since
 * 1970-01-01. Its content is the calendar ComposeUiUtils.DatePickerContent with the run days marked; the header
 * under a day the routes don't run says so. The confirm goes to ActionDispatchLambda kind 27 (the fragment result
 * "schedule_date_picker_result" with "selected_date", then the dismiss); the cancel runs its dismiss
 * (ShortcutInvoker kind 2).
 */
public final class SettingsFragment2 extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        LocalDate initial = LocalDate.ofEpochDay(arguments.getLong("initial_date"));
        long[] activeDates = arguments.getLongArray("active_dates");
        LinkedHashSet<LocalDate> markedDates = new LinkedHashSet<>();
        if (activeDates != null) {
            for (long date : activeDates) {
                markedDates.add(LocalDate.ofEpochDay(date));
            }
        }
        String noDepartures = getString(hu.torsalor.menetrend.R.string.no_departures_this_day);
        Function1<LocalDate, String> subtitleFor = date -> markedDates.isEmpty() || markedDates.contains(date) ? null : noDepartures;
        Function1 onConfirm = new ActionDispatchLambda(1, this, SettingsFragment2.class, "onDateSelected", "onDateSelected(Ljava/time/LocalDate;)V", 0, (byte) 27);
        Function0 onDismiss = new ShortcutInvoker(0, this, SettingsFragment2.class, "dismiss", "dismiss()V", 0, (byte) 2);
        ComposeView view = new ComposeView(requireContext());
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1936276648, true, (Function2) (composer, changed) -> {
            ComposeUiUtils.DatePickerContent(initial, markedDates, subtitleFor, onConfirm, onDismiss, (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        return view;
    }
}
