/*
 * Click handler for two settings actions, chosen by the kind byte. Kind 0 opens OnboardingActivity
 * to change ad settings. Any other kind copies a string from the view model to the clipboard and
 * shows a toast. Both branches do nothing except return Unit when the activity is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.Toast;

import hu.torsalor.menetrend.ui.onboarding.OnboardingActivity;

public final class SettingsAction implements Function0 {
    public final byte kind;
    public final Activity activity;
    /**
     * Supplies the PlanTier state in field b and the string in field e that invoke reads.
     */
    public final SettingsViewModel viewModel;

    public SettingsAction(Activity activity, SettingsViewModel viewModel, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        SettingsViewModel viewModel = this.viewModel;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                if (activity != null) {
                    viewModel.getClass();
                    // The screen opens only when the tier level is below 1; at level 1 or above
                    // the click does nothing at all, not even the analytics event.
                    if (((PlanTier) viewModel.b.getValue()).level < 1) {
                        Analytics2.instance.logEvent("button_click", "change_ad_settings", null);
                        Intent intent = new Intent(activity, OnboardingActivity.class);
                        // The boolean extra tells OnboardingActivity that this launch is for
                        // changing ad settings.
                        intent.putExtra("change_ad_settings", true);
                        activity.startActivity(intent);
                    }
                }
                return unitValue;
            default:
                if (activity != null) {
                    viewModel.getClass();
                    Analytics2.instance.logEvent("button_click", "installation_id", null);
                    // The clipboard service is looked up by its string name, and getClass throws
                    // NullPointerException before the cast if no service is returned.
                    Object systemService = activity.getSystemService("clipboard");
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(activity.getString(2131821046), (String) viewModel.e.getValue()));
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, 2131820800, 0).show();
                }
                return unitValue;
        }
    }
}
