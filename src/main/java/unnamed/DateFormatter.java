package unnamed;

import android.app.Activity;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.List;

import transit.impl.vegas.Database;
import transit.model.Place;
import transit.model.Stop;
import java.util.Date;
import java.util.Locale;

/**
 * Time, date, duration and distance texts in the timetable's style (24-hour clock, Budapest time
 * as the app sets it), and applying the app's font size style to an activity. FORMATTER is shared:
 * use it only while holding LOCK.
 */
public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();
    public static final Object LOCK = new Object();
    public static final SimpleDateFormat FORMATTER = new SimpleDateFormat("HH:mm", Locale.ROOT);

    private DateFormatter() {
    }

    private static String pattern(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** A download or package size in the short file size form (UiComponents.drawDetailsCard). */
    public static String format(long size) {
        return android.text.format.Formatter.formatShortFileSize(AdEventFactory.getAppContext(), size);
    }

    public static String format(Date date) {
        synchronized (LOCK) {
            return FORMATTER.format(date);
        }
    }

    public static String formatTime(Date date) {
        return format(date);
    }

    /** Seconds since the epoch read as a clock time. */
    public static String d(long millis) {
        return format(new Date(millis));
    }

    public static String formatRange(Date start, Date end) {
        return format(start) + "–" + format(end);
    }

    public static String formatTimeRange(Date start, Date end) {
        return formatRange(start, end);
    }

    /** For example "Mon, 3 Feb", with the year when withYear is set. */
    public static String formatDate(Date date, boolean withYear) {
        return pattern(withYear ? "EEE, d MMM yyyy" : "EEE, d MMM", date);
    }

    /** The clock time a day's timetable starts from (RouteLinesFragment's day header, "from %1$s"). */
    public static String formatDay(Date date) {
        return format(date);
    }

    /** A duration in milliseconds: "45 min" below an hour, else "1 h 05 min". */
    public static String formatDuration(long millis) {
        long minutes = Math.max(0L, millis) / 60000L;
        if (minutes < 60L) {
            return minutes + " min";
        }
        return String.format(Locale.ROOT, "%d h %02d min", minutes / 60L, minutes % 60L);
    }

    /** A distance in metres: "850 m" below a kilometre, else "1.2 km". */
    public static String formatDistance(double metres) {
        if (metres < 1000.0) {
            return Math.round(metres) + " m";
        }
        return String.format(Locale.getDefault(), "%.1f km", metres / 1000.0);
    }

    /** Applies the app's font size style (App.fontStyleRes) to the activity's theme. */
    public static void applyLocale(Activity activity) {
        int style = AdEventFactory.getApp().getFontStyleRes();
        if (style != 0) {
            activity.getTheme().applyStyle(style, true);
        }
    }

    public static void attach(Activity activity) {
        applyLocale(activity);
    }

    public static void apply(Activity activity) {
        applyLocale(activity);
    }

    /** Makes sure the app has worked out its font size before a widget formats with it. */
    public static void ensureInit(Context context) {
        AdEventFactory.getApp().applyFontSize();
    }

    /**
     * The place a list of stops stands for (a stop screen's stops, the stops picked in a list): the
     * region database's stop nearest to their centre, which for one stop is that stop. Null for no
     * stops.
     */
    public static Place findNearest(Database database, List stops) {
        if (stops == null || stops.isEmpty()) {
            return null;
        }
        double latitude = 0.0;
        double longitude = 0.0;
        for (Object stop : stops) {
            latitude += ((Stop) stop).getLatitude();
            longitude += ((Stop) stop).getLongitude();
        }
        return database.getNearestStop(latitude / stops.size(), longitude / stops.size());
    }

    /** The place the stops picked in a stop list stand for (findNearest). */
    public static Place resolvePlace(Database database, List stops) {
        return findNearest(database, stops);
    }

    /**
     * A place as a favourite names it (the widget's trip row; PlaceFormatter.describe at other
     * callers means this): its own name; the current location, or a place without a name, as the
     * given string.
     */
    public static String format(Context context, Place place, int unnamedRes) {
        String name = place == null ? null : place.getName();
        if (place instanceof transit.common.model.CurrentLocation || name == null || name.isEmpty()) {
            return context.getString(unnamedRes);
        }
        return name;
    }
}
