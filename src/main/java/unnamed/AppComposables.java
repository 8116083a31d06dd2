package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The favourites settings dialog's content (ComposeContentLambda kind 9): the relative-times switch, export and
 * import (when the favourites can be edited), more settings and close; the buttons are FavoritesButtonAction.
 */
public final class AppComposables {
    private AppComposables() {
    }

    public static void settingsContent(boolean relativeTimes, boolean exportImportEnabled, Function0 onClose, Function1 onRelativeTimesChange,
            Function0 onExport, Function0 onImport, Function0 onMoreSettings, Composer composer, int changed) {
        List<ScreenRow> rows = new ArrayList<>();
        rows.add(new ScreenRow.Header(ScreenRows.text(R.string.kinds2_favorites_settings)));
        rows.add(new ScreenRow.Item(ScreenRows.text(R.string.kinds2_nearby_relative_times),
                ScreenRows.text(relativeTimes ? R.string.kinds2_on : R.string.kinds2_off),
                () -> onRelativeTimesChange.invoke(Boolean.valueOf(!relativeTimes))));
        if (exportImportEnabled) {
            ScreenRows.action(rows, R.string.kinds2_favorites_export, onExport);
            ScreenRows.action(rows, R.string.kinds2_favorites_import, onImport);
        }
        ScreenRows.action(rows, R.string.options_sheet_option_4, onMoreSettings);
        ScreenRows.action(rows, R.string.kinds2_close, onClose);
        SimpleScreenKt.SimpleColumn(rows, composer, 0);
    }
}
