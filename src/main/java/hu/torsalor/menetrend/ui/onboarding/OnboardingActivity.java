/*
 * Runs first-launch onboarding as a single-container activity that shows one step at a time.
 * launchNextScreen checks the app's state in a fixed order: terms accepted, main database
 * installed, ad or membership consent, then permissions. It puts the first unmet step's fragment
 * into the container, or restarts the launcher activity once no step is left.
 * pendingChangeAdSettings comes from the launch intent or saved state and forces the membership
 * step once. Screen names logged to analytics come from screenName.
 */
package hu.torsalor.menetrend.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.helpers.transit.ContentManager;

import java.util.Iterator;

import unnamed.Analytics2;
import unnamed.BaseActivity;
import unnamed.ComposeFragment;
import unnamed.ComposeScreenFragment;
import unnamed.ConsentManager;
import unnamed.DateFormatter;
import unnamed.OnboardingFragment;
import unnamed.PackageState;
import unnamed.PermissionsFragment;
import unnamed.ProStatusManager;
import unnamed.UtilityHelpers;

public final class OnboardingActivity extends BaseActivity {
    /**
     * When true, the membership step is shown even if consent was already gathered. It is cleared
     * when that step opens, so the next launchNextScreen call moves past it. It is saved across
     * recreation under "pending_change_ad_settings_request".
     */
    public boolean pendingChangeAdSettings;

    /**
     * Maps the container's fragment to an analytics screen name. Any other fragment, or null when
     * the container is empty, gives null.
     */
    public static String screenName(Fragment baseMapFragment) {
        if (baseMapFragment instanceof ComposeFragment) {
            return "tos";
        }
        if (baseMapFragment instanceof ComposeScreenFragment) {
            return "download";
        }
        if (baseMapFragment instanceof OnboardingFragment) {
            return "membership";
        }
        if (baseMapFragment instanceof PermissionsFragment) {
            return "permissions";
        }
        return null;
    }

    /**
     * Fragments are checked from first to last and the first unmet step wins. A null fragment
     * means no step is left. Example: terms accepted, main.db installed, tier level 0 and consent
     * not gathered gives the membership screen.
     */
    public final void launchNextScreen() {
        Fragment fragment = null;
        // In Firebase Test Lab the terms step is skipped.
        if (CompatibilityUtils.INSTANCE.isInFirebaseTestLab() || ConsentManager.isTosAccepted()) {
            ContentManager contentManager = ContentManager.INSTANCE;
            Iterator<PackageState> it = contentManager.getPackages().iterator();
            boolean hasMainDatabase = false;
            while (it.hasNext()) {
                PackageState next = it.next();
                // The download step counts as done only when a package at exactly
                // "databases/main.db" is present and installed. A listed but uninstalled package
                // still leads to the download screen.
                if (UtilityHelpers.safeEquals(next.getId().getRelativePath(), "databases/main.db") && next.isInstalled()) {
                    hasMainDatabase = true;
                    break;
                }
            }
            if (!hasMainDatabase) {
                fragment = new ComposeScreenFragment();
            } else {
                // Paid tiers (level 1 or higher) and Test Lab runs skip the consent check. A
                // pending ad-settings request always wins.
                if (!this.pendingChangeAdSettings && (CompatibilityUtils.INSTANCE.isInFirebaseTestLab() || ProStatusManager.currentTier.level >= 1 || ConsentManager.isConsentGathered(false))) {
                    // When this returns true, fragment stays null and onboarding ends below.
                    if (!ConsentManager.markPermissionsRequested()) {
                        fragment = new PermissionsFragment();
                    }
                } else {
                    this.pendingChangeAdSettings = false;
                    fragment = new OnboardingFragment();
                }
            }
        } else {
            fragment = new ComposeFragment();
        }
        if (fragment != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransactionBuilder = supportFragmentManager.beginTransaction();
            fragmentTransactionBuilder.replace(R.id.primaryContainer, fragment, (String) null);
            fragmentTransactionBuilder.commit();
            // Logged here because onResume has already run for this activity and will not log the
            // new screen.
            Analytics2.logScreenView(this, "onboarding", screenName(fragment));
            return;
        }
        // Onboarding is done: restart the app's launcher activity
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing instance of the launcher
        // activity and those above it are reused rather than stacked.
        launchIntentForPackage.setFlags(67108864);
        startActivity(launchIntentForPackage);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Modern_NoActionBar);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        DateFormatter.applyLocale(this);
        setContentView(R.layout.single_screen_activity);
        // On recreation the FragmentManager restores the shown fragment, so only the flag is read
        // back. Calling launchNextScreen again there would replace the restored step.
        if (savedInstanceState == null) {
            if (getIntent().hasExtra("change_ad_settings")) {
                this.pendingChangeAdSettings = getIntent().getBooleanExtra("change_ad_settings", false);
            }
            launchNextScreen();
            return;
        }
        this.pendingChangeAdSettings = savedInstanceState.getBoolean("pending_change_ad_settings_request", false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics2.logScreenView(this, "onboarding", screenName(getSupportFragmentManager().findFragmentById(R.id.primaryContainer)));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("pending_change_ad_settings_request", this.pendingChangeAdSettings);
    }
}
