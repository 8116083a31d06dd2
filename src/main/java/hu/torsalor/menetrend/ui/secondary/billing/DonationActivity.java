/*
 * Hosts the donation screen and keeps purchase state current. Creation sets up the activity and
 * its Compose content. Each resume logs the screen, asks the pro status manager to refresh if its
 * data is stale, and refreshes the billing repository when one has been assigned.
 */
package hu.torsalor.menetrend.ui.secondary.billing;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.appcompat.app.AppCompatActivity;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;

import androidx.activity.EdgeToEdge;
import unnamed.AdEventFactory;
import unnamed.SubscriptionRepository;
import unnamed.ComposableLambdaSwitch;
import unnamed.ProStatusManager;
import unnamed.ComposeContent;
import unnamed.Analytics2;
import unnamed.DateFormatter;

public final class DonationActivity extends AppCompatActivity {
    // Read by the screen's lambdas when they first touch this class; carries no value.
    public static final int ZERO = 0;


    /**
     * Nothing in this class assigns the repository. It stays null until other code sets it, and
     * onResume skips its refresh while it is null.
     */
    public SubscriptionRepository billingManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = App.instance;
        AdEventFactory.getApp().initActivity(this);

        setTheme(R.style.AppTheme);

        EdgeToEdge.enable(this);
        DateFormatter.attach(this);

        ComposeContent.setContent(this, new ComposableLambdaImpl(487025576, true,
                new ComposableLambdaSwitch(this, (byte) 12)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics2 analytics2 = Analytics2.INSTANCE;
        Analytics2.logScreen(this, "donation", null);
        ProStatusManager proStatusManager = ProStatusManager.instance;
        ProStatusManager.refreshIfStale();
        SubscriptionRepository billingManager = this.billingManager;
        // The field is checked on every resume, so a repository set after creation is refreshed
        // the next time the screen comes back.
        if (billingManager != null) {
            billingManager.refresh(false);
        }
    }
}
