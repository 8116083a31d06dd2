package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The rewarded ads screen (ComposeBlock kind 16, SettingsViewModel's state): whether an ad can be watched, loading,
 * a failed load, the ad-free hours one ad grants and the ad-free end, with close, watch and purchase.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void RewardedAdsContent(boolean adAvailable, boolean isLoading, boolean hasError, int hoursPerAd, Long adFreeUntil,
            Function0 onCloseClick, Function0 onWatchClick, Function0 onPurchaseClick, Function0 onDismiss, Composer composer, int changed) {
        List<ScreenRow> rows = new ArrayList<>();
        rows.add(new ScreenRow.Header(ScreenRows.text(R.string.kinds2_rewarded_title)));
        rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_rewarded_count, hoursPerAd)));
        if (adFreeUntil != null && adFreeUntil.longValue() > System.currentTimeMillis()) {
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_rewarded_until, DateFormatter.format(new Date(adFreeUntil.longValue())))));
        }
        if (isLoading) {
            rows.add(ScreenRow.Progress.INSTANCE);
        } else if (adAvailable && !hasError) {
            ScreenRows.action(rows, R.string.kinds2_rewarded_watch, onWatchClick);
        } else {
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_rewarded_unavailable)));
        }
        ScreenRows.action(rows, R.string.kinds2_purchase, onPurchaseClick);
        ScreenRows.action(rows, R.string.kinds2_close, onCloseClick);
        ScreenRows.show(rows, composer);
    }

    /** Modifier.background(brush) over the whole bounds (AppUtils.ItemListPanel's GradientBrush). */
    public static androidx.compose.ui.Modifier backgroundBrush(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Brush brush) {
        return androidx.compose.foundation.BackgroundKt.background(modifier, brush, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f);
    }
}
