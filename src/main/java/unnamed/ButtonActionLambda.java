/*
 * Turns each button press into its action. One no-argument callable is built with a receiver and a
 * byte id, and invoke switches on that id. Each branch casts the receiver to the screen or view
 * model it expects and runs that screen's action. Many branches first log a button_click analytics
 * event, then start an activity, open a link, update preferences or reset view-model state, and
 * return Unit. Any Throwable raised inside a branch is rethrown unchanged through sneakyThrow, so
 * checked exceptions leave invoke without being declared.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import transit.model.Agency;
import androidx.fragment.app.Fragment;
import kotlin.Unit;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.Toast;

import androidx.compose.ui.node.LayoutNode;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.about.AboutActivity;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;
import hu.torsalor.menetrend.ui.secondary.settings.SettingsActivity;

import java.io.Closeable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;
import androidx.lifecycle.ViewModelKt;

public final class ButtonActionLambda extends FunctionReferenceImpl implements Function0 {
    /**
     * Holds the id from the constructor's last argument, not an arity. invoke switches on it, so
     * it must match the type of the receiver given to the constructor.
     */
    public final byte $arity;

    /**
     * The first six arguments go to FunctionReferenceImpl, which keeps the receiver that invoke
     * later reads. The id is stored separately and is used only for dispatch.
     */
    public ButtonActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.$arity = id;
    }

    @Override
    public final Object invoke() {
        try {
            byte id = this.$arity;
            Object result = null;
            Unit unit = Unit.INSTANCE;
            Object receiver = this.receiver;
            // Each case casts receiver to a different type, so a receiver of the wrong type for
            // its id fails with ClassCastException, which the outer catch rethrows.
            switch (id) {
                case 0:
                // Ids 0 and 1 share one branch: both log the remove_ads event and open the
                // donation screen from the menu handler's context.
                case 1:
                    {
                        MenuActionHandler handler = (MenuActionHandler) receiver;
                        AnalyticsManager.INSTANCE.logEvent("button_click", "remove_ads", null);
                        Context context = handler.context;
                        // Only the handler's context is read from the receiver; the activity is
                        // started from that context directly.
                        context.startActivity(new Intent(context, DonationActivity.class));
                        return unit;
                    }
                case 7:
                    {
                        AnnouncementHolder holder = (AnnouncementHolder) receiver;
                        ContinuationContext controller = holder.controller;
                        Announcement announcement = holder.announcement;
                        // Nothing happens when there is no announcement or when it has no link, so
                        // only a linked announcement changes any state.
                        if (announcement != null) {
                            boolean overlay = announcement.overlay;
                            AnnouncementLink link = announcement.link;
                            if (link != null) {
                                // An overlay announcement is closed through the controller first,
                                // and only then is its link followed.
                                if (overlay) {
                                    controller.close();
                                }
                                LinkedHashSet shownIds = AnnouncementReadState.readIds;
                                if (overlay) {
                                    App app = App.instance;
                                    PreferenceStore prefs = AdEventFactory.getApp().preferences;
                                    // The key ends with the announcement id, so each overlay keeps
                                    // its own last-shown time in milliseconds; announcement 42 is
                                    // stored under the prefix followed by 42. putLong takes the
                                    // value before the key.
                                    String key = StringConcat.join("announcement_overlay_last_shown_", announcement.id);
                                    prefs.putLong(System.currentTimeMillis(), key);
                                }
                                // The link's URL becomes a VIEW intent; which app handles it is
                                // settled by the loop below.
                                Uri uri = Uri.parse(link.getUrl());
                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                App app = App.instance;
                                // Flag 0 lists every activity that can take the intent, without
                                // filtering; the list is only scanned for the preferred package.
                                List<ResolveInfo> list = AdEventFactory.getApp().getPackageManager().queryIntentActivities(intent, 0);
                                // Prefer the companion app when it can handle the link
                                for (ResolveInfo info : list) {
                                    if ("com.example.timetable.budapest".equals(info.activityInfo.packageName)) {
                                        intent.setPackage("com.example.timetable.budapest");
                                        break;
                                    }
                                }
                                ((MainActivity) controller.activity).startActivity(intent);
                                return unit;
                            }
                        }
                        return unit;
                    }
                case 8:
                    ((AnnouncementHolder) receiver).dismiss();
                    return unit;
                case 13:
                    {
                        Fragment fragment = (OnboardingFragment) receiver;
                        // isAdded stops a press that arrives after the fragment has left its
                        // activity, when requireActivity would throw.
                        if (fragment.isAdded()) {
                            AnalyticsManager.INSTANCE.logEvent("button_click", "membership_purchase", null);
                            FragmentActivity activity = fragment.requireActivity();
                            Intent intent = new Intent(activity, DonationActivity.class);
                            // The boolean extra tells the donation screen that it was opened from
                            // onboarding.
                            intent.putExtra("opened_from_onboarding", true);
                            fragment.startActivity(intent);
                        }
                        return unit;
                    }
                case 14:
                    {
                        Fragment fragment = (OnboardingFragment) receiver;
                        if (fragment.isAdded()) {
                            AnalyticsManager.INSTANCE.logEvent("button_click", "membership_non_personalized_faq", null);
                            String language = fragment.getString(R.string.donation_troubleshooting);
                            // The value of a translated resource picks the FAQ page: exactly "en"
                            // opens the -en page, and any other value opens the -hu page.
                            if (language.equals("en")) {
                                FragmentActivity activity = fragment.requireActivity();
                                Uri uri = Uri.parse("https://timetable.example/go/ump-consent-faq-en");
                                ComposeUiUtils.openUrlInBrowser(activity, uri);
                            } else {
                                FragmentActivity activity = fragment.requireActivity();
                                Uri uri = Uri.parse("https://timetable.example/go/ump-consent-faq-hu");
                                ComposeUiUtils.openUrlInBrowser(activity, uri);
                            }
                        }
                        return unit;
                    }
                case 15:
                    {
                        OnboardingFragment fragment = (OnboardingFragment) receiver;
                        if (fragment.isAdded()) {
                            AnalyticsManager.INSTANCE.logEvent("button_click", "membership_postpone", null);
                            // The in-memory postponed flag is set before the stored date and count
                            // are written.
                            ConsentManager.consentPostponed = true;
                            App app = App.instance;
                            ConsentPreferences consentPrefs = AdEventFactory.getApp().userPreferences;
                            consentPrefs.putLong(System.currentTimeMillis(), "ump_consent_postponed_date");
                            ConsentPreferences countPrefs = AdEventFactory.getApp().userPreferences;
                            ConsentPreferences readPrefs = AdEventFactory.getApp().userPreferences;
                            // Reads the stored count with a default of 0 and writes it back plus
                            // one, so a first postponement stores 1 and a third stores 3. putInt,
                            // like putLong, takes the value before the key.
                            countPrefs.putInt(readPrefs.prefs.getInt("ump_consent_postponed_count", 0) + 1, "ump_consent_postponed_count");
                            // Onboarding moves on only after the postponement has been recorded.
                            fragment.continueOnboarding();
                        }
                        return unit;
                    }
                case 16:
                    {
                        StopSearchViewModel viewModel = (StopSearchViewModel) receiver;
                        // The order toggles: ordinal 0 switches to Distance and ordinal 1 to
                        // Alphabetical. Any other ordinal throws through Errors.noWhenBranchMatched.
                        int ordinal = viewModel.currentSortOrder().ordinal();
                        SortOrder next;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Errors.noWhenBranchMatched();
                                return result;
                            }
                            next = SortOrder.Alphabetical;
                        } else {
                            next = SortOrder.Distance;
                        }
                        viewModel.getSortOrder().setValue(next);
                        // This is saved after setValue, so currentSortOrder already returns the new
                        // order. The list is then sorted again on the background dispatcher.
                        viewModel.getSavedState().set("state_sort", viewModel.currentSortOrder());
                        // The re-sort is launched in the view model's scope, so it is cancelled if
                        // the view model is cleared.
                        Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), AppDispatchers.background, null, new StopSearchTask(viewModel, null, (byte) 1), 2);
                        result = unit;
                        return result;
                    }
                case 17:
                    {
                        OnboardingRegionsViewModel filterState = (OnboardingRegionsViewModel) receiver;
                        // Clears the filter in order: first the live text, then the saved copy
                        // under "filter" (value first, then key), and finally the list is filtered
                        // again from the empty text.
                        filterState.filterState.setValue("");
                        filterState.savedState.set("", "filter");
                        filterState.applyFilter();
                        return unit;
                    }
                case 18:
                    {
                        Fragment fragment = (ComposeBottomSheetFragment) receiver;
                        AnalyticsManager.INSTANCE.logEvent("button_click", "share", null);
                        try {
                            Context context = fragment.getContext();
                            // A detached fragment has no context, so the share is skipped instead
                            // of failing in requireContext.
                            if (context != null) {
                                Object[] formatArgs = new Object[2];
                                Context appContext = fragment.requireContext();
                                // The store link is built from the running package name rather
                                // than a fixed id.
                                String storeUrl = "https://play.google.com/store/apps/details?id=" + appContext.getPackageName();
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.setType("text/plain");
                                formatArgs[0] = appContext.getString(R.string.app_name_for_sharing);
                                formatArgs[1] = storeUrl;
                                // The format resource gets the sharing app name as its first
                                // argument and the store link as its second.
                                intent.putExtra("android.intent.extra.TEXT", appContext.getString(R.string.share_app_text_format, formatArgs));
                                // A chooser lets the user pick the app that receives the
                                // plain-text message.
                                Intent chooser = Intent.createChooser(intent, appContext.getString(R.string.share_chooser_title));
                                context.startActivity(chooser);
                            }
                        } catch (ActivityNotFoundException e) {}
                        return unit;
                    }
                case 19:
                    {
                        TransitAppListViewModel viewModel = (TransitAppListViewModel) receiver;
                        // Does the same three-step reset as id 17, here for the transit app list.
                        viewModel.filterText.setValue("");
                        viewModel.savedStateHandle.set("", "filter");
                        viewModel.applyFilter();
                        return unit;
                    }
                case 20:
                    {
                        Fragment fragment = (ComposeBottomSheetFragment) receiver;
                        AnalyticsManager.INSTANCE.logEvent("button_click", "about", null);
                        Context context = fragment.requireContext();
                        fragment.startActivity(new Intent(context, AboutActivity.class));
                        return unit;
                    }
                case 21:
                    {
                        Fragment fragment = (ComposeBottomSheetFragment) receiver;
                        AnalyticsManager.INSTANCE.logEvent("button_click", "feedback", null);
                        Intent intent = IntentFactory.createFeedbackIntent(fragment.requireContext(), null, false);
                        try {
                            fragment.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(fragment.requireContext(), R.string.no_app_to_share, 0).show();
                        }
                        return unit;
                    }
                case 23:
                    {
                        PlanTripFragment fragment = (PlanTripFragment) receiver;
                        AnalyticsManager.INSTANCE.logEvent("button_click", "planner_button_settings", null);
                        int settingsRequest = SettingsActivity.REQUEST_SETTINGS;
                        FragmentActivity activity = fragment.requireActivity();
                        Intent intent = new Intent(activity, SettingsActivity.class);
                        // The settings screen is told to open on its directions section; the enum
                        // is passed as a Serializable extra.
                        intent.putExtra("initial_fragment", (java.io.Serializable) SettingsSection.DIRECTIONS);
                        // Launching through the fragment's own launcher sends the settings result
                        // back to that fragment.
                        fragment.settingsLauncher.launch(intent, null);
                        return unit;
                    }
                case 24:
                    {
                        BaseFragment fragment = (PlanTripFragment) receiver;
                        AnalyticsManager.INSTANCE.logEvent("button_click", "offline_disclaimer_details", null);
                        Context context = fragment.getThemedContext();
                        // The themed context gives the dialog the fragment's theme. The single OK
                        // button uses listener id 9.
                        new AlertDialog.Builder(context).setTitle(R.string.feature_dialog_title).setMessage(R.string.feature_dialog_message)
                                .setPositiveButton(R.string.dialog_ok, new DialogClickListener2((byte) 9)).show();
                        return unit;
                    }
                default:
                    {
                        // Id 29 (and every id not listed above) lands here: the satellite map's my-location button.
                        SatelliteMapFragment holder = (SatelliteMapFragment) receiver;
                        PermissionHelper helper = holder.mapLifecycleHelper;
                        ResultsRefresh refresh = new ResultsRefresh(holder);
                        // The camera moves once the location permission is held (asked for first when it is not).
                        FieldTag.requestLocationPermission(holder, refresh);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the same Throwable without wrapping it; sneakyThrow itself throws, so the
            // throw statement only lets invoke end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Closeable.close) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original Throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
