/*
 * Hosts the announcements screen. On creation it registers the activity with the app object,
 * applies the theme, enables edge-to-edge drawing and attaches the date formatter, then hands all
 * rendering to a Compose lambda. Each resume logs a screen view.
 */
package hu.torsalor.menetrend.ui.secondary.announcements;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.EdgeToEdge;
import unnamed.AdEventFactory;
import unnamed.ComposableLambdaSwitch;
import unnamed.Analytics2;
import unnamed.DateFormatter;
import kotlin.jvm.functions.Function2;

public final class AnnouncementsActivity extends AppCompatActivity {
    // Read by the screen's lambdas when they first touch this class; carries no value.
    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = App.instance;
        AdEventFactory.getApp().initActivity(this);

        // The theme is applied before setContent, so the composed content is built with it in
        // place.
        setTheme(R.style.AppTheme);

        EdgeToEdge.enable(this);
        DateFormatter.attach(this);

        // The screen body is the switch lambda selected by kind 3, with this activity as its
        // receiver. The integer is the key Compose uses to identify this composable lambda across
        // recompositions.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1374053317, true,
                new ComposableLambdaSwitch(this, (byte) 3)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics2 analytics2 = Analytics2.INSTANCE;
        // This runs on every resume, not only the first, so each return to the screen logs it
        // again.
        Analytics2.logScreen(this, "announcements", null);
    }

}
