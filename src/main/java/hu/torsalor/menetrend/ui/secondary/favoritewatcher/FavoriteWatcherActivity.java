/*
 * Hosts the favorite watcher screen and can push a sample service alert through the app's own push
 * handling. The view model comes from a lazy, activity-scoped provider whose factory is given this
 * activity. sendTestNotification builds a fixed message map, dispatches it, and then marks the
 * view model as having sent a test. It runs when the listener reports completion.
 */
package hu.torsalor.menetrend.ui.secondary.favoritewatcher;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.JvmClassMappingKt;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;

import unnamed.ActivityViewModelOwner;
import androidx.activity.EdgeToEdge;
import unnamed.AdEventFactory;
import unnamed.ContentLambda5;
import unnamed.CompletionCallback;
import unnamed.ComposeContent;
import unnamed.CompletionListener;
import unnamed.PushDispatcher;
import unnamed.FavoriteWatcherViewModel;
import unnamed.AppContainer;
import unnamed.Analytics2;
import unnamed.DateFormatter;
import unnamed.FavoriteWatcherViewModelFactory;

public final class FavoriteWatcherActivity extends AppCompatActivity implements CompletionCallback {
    // Read by the screen's lambdas when they first touch this class; carries no value.
    public static final int STABLE = 0;
    public static final int ZERO = 0;


    /**
     * Holds this activity; its completion ends up in onCompleted, which sends the test message.
     */
    public final CompletionListener listener = new CompletionListener(this);

    public FavoriteWatcherViewModel viewModel;

    // Feeds a sample service alert message to the push handler
    public final void sendTestNotification() {
        // The link is resolved against this context from the favorite-alerts URL setting, which is
        // reached through the app container's repository graph.
        String link = AppContainer.instance.getGraph().repositories.settings.urls.favoriteAlerts.resolve(this);
        String title = getString(R.string.feature_promo_favorite_alerts);
        // A JSON array of three route objects, each with string fields n, ct and cb. ct and cb
        // hold six hex digits.
        String routes = "[{\"n\":\"M1\",\"ct\":\"000000\",\"cb\":\"ffca28\"}," +
                "{\"n\":\"34\",\"ct\":\"ffffff\",\"cb\":\"2196f3\"}," +
                "{\"n\":\"291\",\"ct\":\"ffffff\",\"cb\":\"2196f3\"}]";

        // Every value is a string. The collapse key is fixed, so repeated test sends share the
        // same key.
        Map<String, String> testData = MapsKt.mapOf(new Pair[]{
                new Pair("action", "service_alert"),
                new Pair("app_collapse_key", "favorite_watcher_test"),
                new Pair("test", "1"),
                new Pair("url", link),
                new Pair("title", title),
                new Pair("routes", routes)});
        PushDispatcher.dispatch(this, testData);

        // The field is copied into a local so that, before onCreate has assigned it, a null simply
        // skips the flag instead of throwing.
        FavoriteWatcherViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The flag is set only after dispatch has returned, so the screen sees it once the
            // message has been handed to the push handler.
            viewModel.testNotificationSent.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onCompleted() {
        sendTestNotification();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = App.instance;
        AdEventFactory.getApp().initActivity(this);

        setTheme(R.style.AppTheme);

        EdgeToEdge.enable(this);
        DateFormatter.attach(this);

        FavoriteWatcherViewModelFactory factory = new FavoriteWatcherViewModelFactory(this, (byte) 0);
        ViewModelLazy menuItemVM = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(FavoriteWatcherViewModel.class),
                new ActivityViewModelOwner(this, (byte) 0), factory,
                new ActivityViewModelOwner(this, (byte) 1));
        // Kept in a field so sendTestNotification, which runs outside composition, can set the
        // flag on the same instance the screen uses.
        viewModel = (FavoriteWatcherViewModel) menuItemVM.getValue();

        ComposeContent.setContent(this, new ComposableLambdaImpl(-2100976497, true, new ContentLambda5(
                this, menuItemVM, (byte) 0x15)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics2 analytics2 = Analytics2.INSTANCE;
        // Logged on every resume, including returns from other screens.
        Analytics2.logScreen(this, "favorite_watcher", null);
    }
}
