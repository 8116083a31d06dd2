/*
 * Shows the Compose about screen. Its content is built once in onCreate from the installed version
 * name, the current plan's title, a store link and the app config. The activity itself is passed
 * into AboutContent, so the screen's actions can call back into openUrl and openLink. Analytics
 * logs the "about" screen on each resume.
 */
package hu.torsalor.menetrend.ui.secondary.about;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.appcompat.app.AppCompatActivity;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.config.entities.AppConfig;

import unnamed.AboutContent;
import androidx.activity.EdgeToEdge;
import unnamed.AdEventFactory;
import unnamed.Analytics2;
import unnamed.AppContainer;
import unnamed.AppHelpers3;
import unnamed.ComposeContent;
import unnamed.ComposeUiUtils;
import unnamed.DateFormatter;
import unnamed.LinkAction;
import unnamed.PlanTier;
import unnamed.ProStatusManager;
import unnamed.StoreLink;

public final class AboutActivity extends AppCompatActivity {
    public static final int DEFAULT_ABOUT_CODE = 0;
    // Read by the about screen's lambdas when they first touch this class; carries no value.
    public static final int classMarker = 0;

    /** Opens an about link (MultiLambda2 kind 0's buttons) in the in-app browser. */
    public final void openUrl(String url) {
        ComposeUiUtils.openUrlInBrowser(this, Uri.parse(url));
    }

    /**
     * Targets marked external go to the system as an ACTION_VIEW intent, so any app that handles
     * the URI may open it. All other targets go through ComposeUiUtils.openUrlInBrowser, the same
     * route as openUrl.
     */
    public final void openLink(LinkAction linkAction) {
        Uri uriParse = Uri.parse(linkAction.target.getUrl());
        if (linkAction.external) {
            startActivity(new Intent("android.intent.action.VIEW", uriParse));
        } else {
            ComposeUiUtils.openUrlInBrowser(this, uriParse);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // getPackageInfo declares the checked NameNotFoundException, so the whole body is wrapped
        // and any Throwable is rethrown unchanged through sneakyThrow.
        try {
            super.onCreate(savedInstanceState);
            AdEventFactory.getInstance().attachActivity(this);
            setTheme(R.style.AppTheme_Modern_NoActionBar);
            EdgeToEdge.enable(this);
            DateFormatter.applyLocale(this);
            PackageInfo packageInfo = AdEventFactory.getInstance().getPackageManager().getPackageInfo(AdEventFactory.getInstance().getPackageName(), 0);
            String str = packageInfo.versionName;
            // versionName may be null, so an empty string is shown instead.
            if (str == null) {
                str = "";
            }
            PlanTier currentTier = ProStatusManager.currentTier;
            String string = getString(currentTier.titleRes);
            StoreLink findStoreIntent = AppHelpers3.findStoreIntent(this);
            AppConfig options = AppContainer.instance.getConfig();
            AboutContent aboutContent = new AboutContent(str, string, findStoreIntent, this, options, (byte) 0);
            ComposeContent.setContent(this, new ComposableLambdaImpl(1319518236, true, aboutContent));
        } catch (Throwable throwable) {
            // sneakyThrow itself throws. The outer throw only gives the catch block a statement
            // that the compiler sees as ending it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics2.logScreenView(this, "about", null);
    }

    // Rethrows checked exceptions (such as NameNotFoundException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
