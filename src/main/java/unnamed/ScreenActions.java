/*
 * Supplies the button actions of a route-sharing fragment as no-argument callbacks, with kind
 * choosing which one runs. Most kinds log a button_click analytics event and then use the owning
 * fragment to add the trip to a calendar, save it as an ICS or text file through the fragment's
 * launchers, open a GPX export dialog gated by tier, share it as plain text, or show an
 * informational dialog. Kind 6 instead returns a view model factory for ExportViewModel. Every
 * other kind returns Unit.
 */
package unnamed;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

import transit.model.PathInfo;
import transit.model.Place;

public final class ScreenActions implements Function0 {

    /// Instance fields ///
    public final byte                 kind ;
    /**
     * The fragment that all actions read from or act on.
     */
    public final ShareRouteFragment   owner;

    /// Constructors ///
    public ScreenActions(final ShareRouteFragment owner, final byte kind) {
        this.kind   = kind;
        this.owner = owner;
    }

    /// Methods ///
    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final ShareRouteFragment fragment = this.owner;
        switch(this.kind) {
            case 0: {
                Analytics2.INSTANCE.logEvent("button_click", "add_to_calendar", null);
                final ExportViewModel viewModel = fragment.viewModel;
                // Without a view model nothing is launched, but Unit is still returned.
                if(viewModel != null) {
                    // An EDIT intent with the calendar event item type asks a calendar app to open
                    // a prefilled new event.
                    Intent intent = new Intent("android.intent.action.EDIT");
                    intent.setType("vnd.android.cursor.item/event");
                    ResultScreenState screen = fragment.screen;
                    // Each read of fragment.screen is null-checked. An unset screen goes to
                    // throwLateinitError, and the throw null after it ends the branch in any case.
                    if(screen == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    }
                    // The start and end times both come from the screen's path. allDay is false,
                    // so the event keeps those exact times.
                    intent.putExtra("beginTime", screen.path.getStartTime());
                    screen = fragment.screen;
                    if(screen == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    }
                    intent.putExtra("endTime", screen.path.getEndTime());
                    intent.putExtra("allDay", false);
                    screen = fragment.screen;
                    if(screen == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    }
                    String title = screen.origin.getName();
                    screen = fragment.screen;
                    if(screen == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    }
                    // The title is formatted from the origin and destination names.
                    intent.putExtra("title", fragment.getString(R.string.share_trip_title_format, title, screen.destination.getName()));
                    screen = fragment.screen;
                    if(screen == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    }
                    PathInfo path = screen.path;
                    Context context = fragment.requireContext();
                    screen = fragment.screen;
                    if(screen == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    }
                    // The description is the same trip summary that the share action sends. It is
                    // built from the path, origin, destination and the current timeline value.
                    intent.putExtra("description", UtilityHelpers.buildTripSummary(
                        path, context, screen.origin, screen.destination, viewModel.timeline.getValue()
                    ));
                    // hasAlarm is set to 1 to ask for a reminder on the event.
                    intent.putExtra("hasAlarm", 1);
                    screen = fragment.screen;
                    if(screen == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    }
                    Place place = screen.path.getFrom();
                    // No location is set if the path has no origin.
                    intent.putExtra("eventLocation", place != null ? place.getName() : null);
                    // If no app can handle the intent, a short toast is shown instead of letting
                    // the exception escape.
                    try {
                        fragment.startActivity(intent);
                    } catch(ActivityNotFoundException e) {
                        Toast.makeText(fragment.getActivity(), R.string.no_app_for_route_export, Toast.LENGTH_SHORT).show();
                    }
                }
                return unit;
            }
            case 1:
                Analytics2.INSTANCE.logEvent("button_click", "export_to_ics", null);
                try {
                    // The suggested file name uses the same format string as the text export and
                    // differs only in the extension argument.
                    fragment.saveCalendarLauncher.launch(fragment.getString(R.string.ics_file_name_format, "ics"), null);
                } catch(ActivityNotFoundException e) {
                    Toast.makeText(fragment.requireContext(), R.string.no_app_for_file, Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 2:
                Analytics2.INSTANCE.logEvent("button_click", "export_to_gpx", null);
                // Tier level 2 or higher opens the export dialog with an empty arguments Bundle.
                // Lower tiers are sent to DonationActivity instead.
                if(ProStatusManager.currentTier.level >= 2) {
                    GpxExportDialog gpxExportDialog = new GpxExportDialog();
                    gpxExportDialog.setArguments(new Bundle());
                    gpxExportDialog.show(fragment.getParentFragmentManager(), "gpx_export_dialog");
                } else {
                    fragment.startActivity(new Intent(fragment.requireContext(), DonationActivity.class));
                }
                return unit;
            case 3:
                Analytics2.INSTANCE.logEvent("button_click", "export_to_txt", null);
                try {
                    fragment.saveTextLauncher.launch(fragment.getString(R.string.ics_file_name_format, "txt"), null);
                } catch(ActivityNotFoundException e) {
                    Toast.makeText(fragment.requireContext(), R.string.no_app_for_file, Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 4: {
                Analytics2.INSTANCE.logEvent("button_click", "share", null);
                final ExportViewModel viewModel = fragment.viewModel;
                if(viewModel != null) {
                    // A SEND intent of type text/plain carries the trip summary as its text extra.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    ResultScreenState screen = fragment.screen;
                    if(screen == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    }
                    PathInfo path = screen.path;
                    Context context = fragment.requireContext();
                    screen = fragment.screen;
                    if(screen == null) {
                        UtilityHelpers.throwLateinitError("screen");
                        throw null;
                    }
                    intent.putExtra("android.intent.extra.TEXT", UtilityHelpers.buildTripSummary(
                        path, context, screen.origin, screen.destination, viewModel.timeline.getValue()
                    ));
                    Context hostContext = fragment.getActivity();
                    // The chooser is started from the host activity. If getActivity returns null,
                    // nothing is shown.
                    if(hostContext != null) {
                        hostContext.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share_chooser_title)));
                    }
                }
                return unit;
            }
            case 5: {
                Analytics2.INSTANCE.logEvent("button_click", "offline_warning", null);
                // This dialog only informs the user. Its OK button uses DialogClickListener2 with
                // kind 4.
                new AlertDialog.Builder(fragment.getActivity()).setTitle(R.string.feature_dialog_title).setMessage(R.string.feature_dialog_message)
                    .setPositiveButton(R.string.dialog_ok, new DialogClickListener2((byte) 4)).show();
                return unit;
            }
            case 6: {
                // Builds a factory whose only initializer creates ExportViewModel through a
                // ScreenClickHandler of kind 7 bound to the same fragment.
                InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                ScreenClickHandler actionHandler = new ScreenClickHandler(fragment, (byte) 7);
                builder.addInitializer(ReflectionCompat.kotlinClass(ExportViewModel.class), actionHandler);
                return builder.build();
            }
            // Any kind outside 0 to 6 shows the unknown entities warning, with
            // DialogClickListener2 kind 5 on its OK button.
            default: {
                Analytics2.INSTANCE.logEvent("button_click", "unknown_entities_warning", null);
                new AlertDialog.Builder(fragment.getActivity()).setTitle(R.string.unknown_entities_warning_title).setMessage(R.string.unknown_entities_warning_message)
                    .setPositiveButton(R.string.dialog_ok, new DialogClickListener2((byte) 5)).show();
                return unit;
            }
        }
    }
}
