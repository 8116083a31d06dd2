package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.Shape;


import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.core.os.ConfigurationCompat;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;


import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers and composable functions with no instance state. The static fields below are
 * shared by the whole process.
 */
public abstract class ComposeUiUtils {

    public static Modifier animateFadeIn(Modifier modifier) {
        // animateContentSize: clipped to its bounds, the size follows a spring of stiffness 400 (1 x 1 px threshold)
        return ContentSizeAnimation.springSized(modifier, 400.0F);
    }

    /**
     * An empty alternateText is reported through g93.a. pushStringAnnotation opens an annotation with the
     * inline-content tag and id, the text goes inside it, and pop closes it. These three
     * calls must stay in this order.
     */
    public static final void appendInlineContent(AnnotatedString.Builder builder, String id) {
        // The alternate text left out is the replacement character.
        appendInlineContent(builder, id, "\uFFFD");
    }

    public static final void appendInlineContent(AnnotatedString.Builder builder, String id, String alternateText) {
        if (alternateText.length() <= 0) {
            g93.a("alternateText can't be an empty string.");
        }
        builder.pushStringAnnotation("androidx.compose.foundation.text.inlineContent", id);
        builder.append(alternateText);
        builder.pop();
    }

    /** DiffUtil.calculateDiff under the callers' name (ObservableRecordList): the served library computes the diff. */
    public static DiffUtil.DiffResult computeDiff(DiffUtil.Callback callback, boolean detectMoves) {
        return DiffUtil.calculateDiff(callback, detectMoves);
    }

    /**
     * Edit distance with unit cost for insert, delete and substitute, keeping only two rows of the
     * table. Example: "kitten" and "sitting" give 3. An empty string against another string gives
     * the other's length.
     */
    public static final int levenshteinDistance(String first, String second) {
        int firstLength = first.length();
        int columns = firstLength + 1;
        int rows = second.length() + 1;
        int[] previous = new int[columns];
        int[] current = new int[columns];
        for (int column = 0; column < columns; column++) {
            previous[column] = column;
        }
        int row = 1;
        while (row < rows) {
            current[0] = row;
            int secondIndex = row - 1;
            for (int column = 1; column < columns; column++) {
                int firstIndex = column - 1;
                int cost = first.charAt(firstIndex) == second.charAt(secondIndex) ? 0 : 1;
                int substitution = previous[firstIndex] + cost;
                // previous[column] + 1 drops a character of second, current[firstIndex] + 1 drops
                // a character of first, and substitution pairs the two characters.
                current[column] = Math.min(Math.min(previous[column] + 1, current[firstIndex] + 1), substitution);
            }
            row++;
            // After the swap, previous holds the row just filled, which is why the result is read
            // from previous.
            int[] swap = current;
            current = previous;
            previous = swap;
        }
        return previous[firstLength];
    }

    /**
     * First tries the prepared custom-tabs intent with an Accept-Language header from the first
     * configured locale, then a plain ACTION_VIEW. A toast is shown only when neither finds an
     * activity.
     */
    public static final void openUrlInBrowser(Activity activity, Uri uri) {
        uri.getClass();
        CustomTabsIntent customTabs = new CustomTabsIntent.Builder().build();
        Bundle headers = new Bundle();
        Locale locale = ConfigurationCompat.getLocales(activity.getResources().getConfiguration()).get(0);
        locale.getClass();
        headers.putString("Accept-Language", locale.getLanguage());
        Intent intent = customTabs.intent;
        intent.putExtra("com.android.browser.headers", headers);
        try {
            intent.setData(uri);
            activity.startActivity(intent, customTabs.startAnimationBundle);
        } catch (ActivityNotFoundException e) {
            Intent fallback = new Intent("android.intent.action.VIEW", uri);
            try {
                activity.startActivity(fallback);
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(activity, 2131821476, 0).show();
            }
        }
    }

}
