/*
 * Shows the widget promotion screen. After the common activity setup it gets a view model through
 * a lazy, activity-scoped provider, passes that provider to the Compose content, and logs a screen
 * view on each resume.
 */
package hu.torsalor.menetrend.ui.secondary.appwidget.promo;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.JvmClassMappingKt;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;

import androidx.activity.EdgeToEdge;
import unnamed.ActivityViewModelOwner;
import unnamed.AdEventFactory;
import unnamed.WidgetPromoViewModel;
import unnamed.ScreenContentLambda4;
import unnamed.NoArgViewModelFactory;
import unnamed.ComposeContent;
import unnamed.Analytics2;
import unnamed.DateFormatter;

public final class WidgetPromoActivity extends AppCompatActivity {
    // Read by the screen's lambdas when they first touch this class; carries no value.
    public static final int SCREEN_ID = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = App.instance;
        AdEventFactory.getApp().initActivity(this);

        setTheme(R.style.AppTheme);

        EdgeToEdge.enable(this);
        DateFormatter.attach(this);

        NoArgViewModelFactory factory = new NoArgViewModelFactory((byte) 0x1A);
        // ViewModelLazy takes producers for the store, the factory and the creation extras. The
        // two owner lambdas take the store and extras from this activity, so the view model
        // outlives configuration changes of the same screen.
        ViewModelLazy billingVM = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(WidgetPromoViewModel.class),
                new ActivityViewModelOwner(this, (byte) 0), factory,
                new ActivityViewModelOwner(this, (byte) 1));
        // Calling getValue here creates the view model during onCreate rather than on its first
        // read by the content.
        WidgetPromoViewModel billingViewModel = (WidgetPromoViewModel) billingVM.getValue();

        // The content receives the lazy holder, not the instance. Its later getValue calls return
        // the same cached view model.
        ComposeContent.setContent(this, new ComposableLambdaImpl(-2050078507, true,
                new ScreenContentLambda4(this, billingVM, (byte) 13)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics2 analytics2 = Analytics2.INSTANCE;
        Analytics2.logScreen(this, "widget_promo", null);
    }
}
