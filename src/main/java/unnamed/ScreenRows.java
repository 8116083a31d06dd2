package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;

import transit.model.Place;

/** Helpers of the plain screens written from their callers: texts, place names and the one list they show. */
final class ScreenRows {
    private ScreenRows() {
    }

    static String text(int id, Object... args) {
        return AdEventFactory.getAppContext().getString(id, args);
    }

    static String name(Place place) {
        if (place == null || place == UnsetPlace.INSTANCE) {
            return text(R.string.kinds2_planner_unset);
        }
        if (place == LocationEvent.CURRENT_LOCATION) {
            return text(R.string.kinds2_my_location);
        }
        return place.getName();
    }

    static void action(List<ScreenRow> rows, int label, Function0 onClick) {
        if (onClick != null) {
            rows.add(new ScreenRow.Action(text(label), onClick));
        }
    }

    static void banner(List<ScreenRow> rows, RowSection banner) {
        if (banner != null) {
            rows.add(new ScreenRow.Banner(banner));
        }
    }

    static void show(List<ScreenRow> rows, Composer composer) {
        SimpleScreenKt.SimpleScreen(rows, composer, 0);
    }

    /** A list element as one line: a place by its name, anything else by its own text. */
    static String label(Object item) {
        if (item instanceof Place) {
            return ((Place) item).getName();
        }
        return String.valueOf(item);
    }

    /** One clickable line per element; the click hands the element on. */
    static void items(List<ScreenRow> rows, int header, List items, kotlin.jvm.functions.Function1 onClick) {
        if (items == null || items.isEmpty()) {
            return;
        }
        rows.add(new ScreenRow.Header(text(header)));
        for (Object item : items) {
            rows.add(new ScreenRow.Item(label(item), null, onClick == null ? null : () -> onClick.invoke(item)));
        }
    }
}
