/*
 * Runs one of several donation-screen actions, chosen by a type byte fixed at construction. The
 * actions are closing the screen, opening store pages, composing feedback, sharing the app,
 * opening a troubleshooting page, showing a benefits dialog and building a ViewModel factory. Most
 * branches first log a button_click analytics event with their own label, then start an activity
 * from the stored DonationActivity. Each branch catches its own failure to find a handling app,
 * either silently or with a toast. Every branch returns Unit except the factory branch.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

import java.util.Objects;

public final class DonationClickAction implements Function0 {
    public final byte type;
    public final DonationActivity activity;

    public DonationClickAction(final DonationActivity activity, final byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final byte type = this.type;
        final Unit unit = Unit.INSTANCE;
        final DonationActivity donationActivity = this.activity;
        // Type values outside 0 to 6 fall to the default branch, which shows the benefits dialog;
        // a type of 7 or -1, for example, lands there.
        switch (type) {
            case 6: {
                final int zero = DonationActivity.ZERO;
                donationActivity.finish();
                return unit;
            }
            case 5: {
                final int zero2 = DonationActivity.ZERO;
                Analytics2.instance.logEvent("button_click", "manage_subscriptions", null);
                try {
                    // Opens the store's subscription management page in whatever app handles VIEW;
                    // with no handler the catch shows a toast, where duration 0 is the short
                    // length.
                    donationActivity.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://play.google.com/store/account/subscriptions"))));
                    return unit;
                }
                catch (final ActivityNotFoundException ex) {
                    Toast.makeText(donationActivity, R.string.no_app_to_open_link, 0).show();
                    return unit;
                }
            }
            case 4: {
                final int zero3 = DonationActivity.ZERO;
                Analytics2.instance.logEvent("button_click", "feedback", null);
                try {
                    // If no app can handle the support email intent, the catch shows the
                    // no-app-to-share toast and the branch still returns Unit.
                    donationActivity.startActivity(AppHelpers3.buildSupportEmailIntent(donationActivity, null, false));
                }
                catch (final ActivityNotFoundException ex2) {
                    Toast.makeText(donationActivity, R.string.no_app_to_share, 0).show();
                }
                return unit;
            }
            case 3: {
                final int zero4 = DonationActivity.ZERO;
                // Unlike the other branches, this one returns the built factory rather than Unit;
                // the factory's single initializer is registered for the SubscriptionRepository
                // class and bound to the activity.
                final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                builder.addInitializer(JvmClassMappingKt.getKotlinClass(SubscriptionRepository.class), new ActivityScopedInitializer(donationActivity, (byte) 26));
                return builder.build();
            }
            case 2: {
                final int zero5 = DonationActivity.ZERO;
                Analytics2.instance.logEvent("button_click", "rate", null);
                try {
                    // A missing store app is ignored silently: no toast is shown and the branch
                    // just returns Unit.
                    donationActivity.startActivity(AppHelpers3.findStoreIntent(donationActivity).intent);
                    return unit;
                }
                catch (final ActivityNotFoundException ex3) {
                    return unit;
                }
            }
            case 1: {
                final int zero6 = DonationActivity.ZERO;
                Analytics2.instance.logEvent("button_click", "share", null);
                try {
                    final Object[] array = { null, null };
                    // The share text is formatted from two arguments: the sharing app name and a
                    // store listing link built from this package name. The intent is wrapped in a
                    // chooser so the user picks the target.
                    final String string = "https://play.google.com/store/apps/details?id=" + donationActivity.getPackageName();
                    final Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    array[0] = donationActivity.getString(R.string.app_name_for_sharing);
                    array[1] = string;
                    intent.putExtra("android.intent.extra.TEXT", (CharSequence)donationActivity.getString(R.string.share_app_text_format, array));
                    final Intent chooser = Intent.createChooser(intent, (CharSequence)donationActivity.getString(R.string.share_chooser_title));
                    chooser.getClass();
                    donationActivity.startActivity(chooser);
                    return unit;
                }
                catch (final ActivityNotFoundException ex4) {
                    return unit;
                }
            }
            case 0: {
                final int zero7 = DonationActivity.ZERO;
                Analytics2.instance.logEvent("button_click", "purchase_troubleshooting_link", null);
                final String string2 = donationActivity.getString(R.string.donation_troubleshooting);
                string2.getClass();
                // The troubleshooting resource acts as a language switch: when it equals "en" the
                // English page opens, and any other value opens the second page.
                if (string2.equals("en")) {
                    ComposeUiUtils.openUrlInBrowser(donationActivity, Uri.parse("https://app.example/go/google-play-troubleshooting-en"));
                    return unit;
                }
                ComposeUiUtils.openUrlInBrowser(donationActivity, Uri.parse("https://app.example/go/google-play-troubleshooting-hu"));
                return unit;
            }
            default: {
                final int zero8 = DonationActivity.ZERO;
                Analytics2.instance.logEvent("button_click", "purchase_benefits", null);
                // Shows the benefits dialog through the activity's fragment manager under the tag
                // "benefits".
                new PurchaseBenefitsDialog().show(donationActivity.getSupportFragmentManager(), "benefits");
                return unit;
            }
        }
    }
}
