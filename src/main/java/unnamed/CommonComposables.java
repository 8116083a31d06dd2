/*
 * Renders the search field as one column of screen rows: a text field row that reports edits to
 * onTextChange, followed by a close action bound to onClear only while the text is non-empty.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Shared small composables of the screens: the search field (text, hint, focus request, change, clear). */
public final class CommonComposables {
    private CommonComposables() {
    }

    public static void SearchField(String text, String hint, boolean requestFocus, Function1 onTextChange, Function0 onClear, Composer composer,
            int changed, int defaults) {
        List<ScreenRow> rows = new ArrayList<>();
        // The field row is added first, so a clear action always follows it.
        rows.add(new ScreenRow.Field(text, hint, onTextChange));
        // Null or empty text adds no clear action.
        if (text != null && !text.isEmpty()) {
            ScreenRows.action(rows, R.string.kinds2_close, onClear);
        }
        SimpleScreenKt.SimpleColumn(rows, composer, 0);
    }
}
