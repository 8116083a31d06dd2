/*
 * Click handlers for a terms screen held in a ComposeFragment, chosen by a byte fixed at
 * construction. Values 0 and 1 record that the terms-of-use or privacy-policy link was clicked and
 * open the localized link with a VIEW intent. Any other value handles acceptance. Acceptance reads
 * those click flags to decide which link events to log, so a link opened earlier on the same view
 * model shows up in analytics.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.analytics.FirebaseAnalytics;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.onboarding.OnboardingActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TosAction implements Function0 {
    public final /* synthetic */ byte $r8$classId;
    public final /* synthetic */ ComposeFragment f$0;

    public /* synthetic */ TosAction(ComposeFragment tosFragment, byte b) {
        this.$r8$classId = b;
        this.f$0 = tosFragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        ComposeFragment tosFragment = this.f$0;
        switch (b) {
            case 0:
                TermsViewModel tosViewModel2 = tosFragment.viewModel;
                // A missing view model only skips the flag, and the link still opens.
                if (tosViewModel2 != null) {
                    tosViewModel2.termsOfServiceClicked.setValue(TermsViewModel.delegatedProperties[0], tosViewModel2, Boolean.TRUE);
                }
                // The URL comes from the app config and is localized with the fragment's context.
                // requireContext throws if the fragment is not attached, and requireNonNull
                // rejects a null parse result.
                tosFragment.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(AppContainer.INSTANCE.getConfig().getAboutConfig().getWebLinks().getTermsOfUse().getUrl().localize(tosFragment.requireContext())))).addFlags(268435456));
                return unit;
            case 1:
                TermsViewModel tosViewModel3 = tosFragment.viewModel;
                if (tosViewModel3 != null) {
                    tosViewModel3.privacyPolicyClicked.setValue(TermsViewModel.delegatedProperties[1], tosViewModel3, Boolean.TRUE);
                }
                tosFragment.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(AppContainer.INSTANCE.getConfig().getAboutConfig().getWebLinks().getPrivacyPolicy().getUrl().localize(tosFragment.requireContext())))).addFlags(268435456));
                return unit;
            default:
                // When canAccept is false, nothing happens and Unit is returned.
                if (tosFragment.canAccept()) {
                    TermsViewModel tosViewModel4 = tosFragment.viewModel;
                    if (tosViewModel4 != null) {
                        tosViewModel4.state.setValue(Boolean.FALSE);
                    }
                    Analytics analytics = Analytics.INSTANCE;
                    // Accepting the terms turns analytics collection on.
                    FirebaseAnalytics store = AnalyticsTracker.INSTANCE.getFirebaseAnalytics();
                    Boolean bool = Boolean.TRUE;
                    store.setAnalyticsCollectionEnabled(bool);
                    TermsViewModel tosViewModel5 = tosFragment.viewModel;
                    // Each link event is logged only when its click flag was set by the matching
                    // case above. tos_accept is logged on every acceptance.
                    if (tosViewModel5 != null && (Boolean) tosViewModel5.termsOfServiceClicked.state.getValue()) {
                        analytics.logEvent("button_click", "tos_link", null);
                    }
                    TermsViewModel tosViewModel6 = tosFragment.viewModel;
                    if (tosViewModel6 != null && (Boolean) tosViewModel6.privacyPolicyClicked.state.getValue()) {
                        analytics.logEvent("button_click", "privacy_link", null);
                    }
                    analytics.logEvent("button_click", "tos_accept", null);
                    ConsentManager consentManager = ConsentManager.INSTANCE;
                    // This is an in-memory copy. The acceptance time and the sync flag below are
                    // written to ConsentPreferences.
                    ConsentManager.cachedTosAccepted = bool;
                    App app = App.instance;
                    ConsentPreferences consentPreferences = AdEventFactory.get().userPreferences;
                    consentPreferences.getClass();
                    // Stores the wall-clock acceptance time in milliseconds.
                    consentPreferences.putLong(System.currentTimeMillis(), "tos_accepted_date");
                    ConsentPreferences consentPreferences2 = AdEventFactory.get().userPreferences;
                    consentPreferences2.getClass();
                    consentPreferences2.putBoolean("consent_sync_needed", true);
                    // consent_sync_needed is stored as true before the sync is scheduled.
                    ConsentManager.INSTANCE.scheduleConsentSync();
                    Object host = tosFragment.getHost();
                    // Only a host that is an OnboardingActivity moves on to the next screen. With
                    // any other host, nothing further happens.
                    OnboardingActivity onboardingActivity = host instanceof OnboardingActivity ? (OnboardingActivity) host : null;
                    if (onboardingActivity != null) {
                        onboardingActivity.launchNextScreen();
                    }
                }
                return unit;
        }
    }
}
