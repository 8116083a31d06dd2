/*
 * Builds the membership step as a list of rows in add order and hands it to ScreenRows.show. A
 * header always comes first; the other rows depend on the flags and tier passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The onboarding membership step (ComposeContentLambda5 kind 17, OnboardingViewModel's state): the current
 * plan and the offered ways on: purchase, continue with (non-)personalised ads, the FAQ and postpone.
 */
public final class TransitModeGroup {
    private TransitModeGroup() {
    }

    public static void consentScreen(boolean ready, boolean purchaseAvailable, boolean adsAvailable, boolean postponeAvailable, PlanTier tier,
            Function0 onPurchaseClick, Function1 onContinueWithAdsClick, Function0 onFaqClick, Function0 onPostponeClick, Composer composer,
            int changed) {
        List<ScreenRow> rows = new ArrayList<>();
        rows.add(new ScreenRow.Header(ScreenRows.text(R.string.kinds2_membership_title)));
        // When not ready, only the header and a progress row are shown, whatever the other flags
        // say.
        if (!ready) {
            rows.add(ScreenRow.Progress.INSTANCE);
            ScreenRows.show(rows, composer);
            return;
        }
        // A null tier leaves out the current-plan line.
        if (tier != null) {
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_membership_current, ScreenRows.text(tier.titleRes))));
        }
        if (purchaseAvailable) {
            ScreenRows.action(rows, R.string.kinds2_membership_purchase, onPurchaseClick);
        }
        if (adsAvailable) {
            // Both ads rows share one callback and differ only in the Boolean they pass: TRUE for
            // the personalised row, FALSE for the plain one. The FAQ row appears only together
            // with them.
            rows.add(new ScreenRow.Action(ScreenRows.text(R.string.kinds2_membership_ads_personalised), () -> onContinueWithAdsClick.invoke(Boolean.TRUE)));
            rows.add(new ScreenRow.Action(ScreenRows.text(R.string.kinds2_membership_ads_plain), () -> onContinueWithAdsClick.invoke(Boolean.FALSE)));
            ScreenRows.action(rows, R.string.kinds2_membership_faq, onFaqClick);
        }
        if (postponeAvailable) {
            ScreenRows.action(rows, R.string.kinds2_membership_postpone, onPostponeClick);
        }
        // The rows end up in this order: header, plan, purchase, the two ads rows, FAQ, postpone.
        ScreenRows.show(rows, composer);
    }
}
