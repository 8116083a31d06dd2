package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;
import android.content.Context;
import android.util.Xml;
import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;

import kotlin.ResultKt;
import kotlin.math.MathKt;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;

/**
 * Shared static helpers the shrinker merged into one class: Kotlin's Result checks, the rounding
 * functions of kotlin.math, and reading the per-app locales that AppCompat stores below API 33.
 */
public final class ResultUtils {
    /** AppCompat's record of the app locales set through AppCompatDelegate.setApplicationLocales. */
    private static final String LOCALES_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    private ResultUtils() {
    }

    /** Throws the exception of a failed Kotlin Result value; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Rounds half up; NaN throws IllegalArgumentException. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundFloatToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundDoubleToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundPx(float value) {
        return MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static int round(double value) {
        return MathKt.roundToInt(value);
    }

    public static int toInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    /** The view of a toolbar's menu item shown as an action, or null when it is in the overflow. */
    public static ActionMenuItemView findActionView(Toolbar toolbar, int itemId) {
        View view = toolbar.findViewById(itemId);
        return view instanceof ActionMenuItemView ? (ActionMenuItemView) view : null;
    }

    public static ActionMenuItemView findMenuItemView(Toolbar toolbar, int itemId) {
        return findActionView(toolbar, itemId);
    }

    /** Language tags of the stored app locales, "" when none were stored. */
    public static String readStoredLocales(Context context) {
        String tags = "";
        try (FileInputStream input = context.openFileInput(LOCALES_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(input, "UTF-8");
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    tags = parser.getAttributeValue(null, "application_locales");
                    break;
                }
            }
        } catch (Exception e) {
            // No file (nothing stored yet) or an unreadable one: no stored locales.
        }
        return tags == null ? "" : tags;
    }

    /** The Compose key of an Android key code (Key(nativeKeyCode), a packed long as KeyCodes holds them). */
    public static long toKeyId(int keyCode) {
        return Key_androidKt.Key(keyCode);
    }

    /**
     * The offer of a subscription product the screen shows: the first offer carrying the first of the
     * preferred tags that any offer carries, else the base plan (no offer id), else the first offer;
     * null for a product with no subscription offers.
     */
    public static com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails selectOffer(
            com.android.billingclient.api.ProductDetails product, java.util.List preferredTags) {
        java.util.List<com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        for (Object tag : preferredTags) {
            for (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offer : offers) {
                if (offer.getOfferTags().contains(tag)) {
                    return offer;
                }
            }
        }
        for (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offer : offers) {
            if (offer.getOfferId() == null) {
                return offer;
            }
        }
        return offers.get(0);
    }

    /**
     * The filtered list's scroll container (FilterSheetLambda kind 0): it runs its content, the list
     * (ListContentLambda variant 2). The fast-scroll bar with its index label (showScrollbar, indexLabel) is not
     * in the tree and is not drawn.
     */
    public static void ScrollContainer(androidx.compose.foundation.lazy.LazyListState listState, boolean showScrollbar,
            kotlin.jvm.functions.Function1 indexLabel, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
