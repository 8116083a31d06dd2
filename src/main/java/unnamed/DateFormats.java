package unnamed;

import java.util.regex.Pattern;

/**
 * The token patterns of the cookie expiry date parser (AppUtils.parseDateMillis, the HTTP client's
 * cookie date format): a time, a day of month, a month name and a year. The month's number is its
 * name's offset in MONTH_PATTERN divided by 4, so the names stay in calendar order four characters
 * apart.
 */
public final class DateFormats {
    public static final Pattern YEAR_PATTERN = Pattern.compile("(\\d{2,4})[^\\d]*");
    public static final Pattern MONTH_PATTERN = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern DAY_OF_MONTH_PATTERN = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");

    private DateFormats() {
    }
}
