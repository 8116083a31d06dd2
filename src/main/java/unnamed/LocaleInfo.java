/*
 * Holds the device's current UTC offset in minutes and a lowercase language-country tag.
 * updateLocale fills both fields, and each getter calls ensureInitialized before reading its
 * field.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends BaseComponent {
    public long offsetMinutes;
    public String localeTag;

    public LocaleInfo(BundleSerializer serializer) {
        super(serializer, 0);
    }

    @Override
    public final boolean updateLocale() {
        Calendar calendar = Calendar.getInstance();
        int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
        // ZONE_OFFSET and DST_OFFSET are in milliseconds, so dividing their sum by 60000 gives
        // minutes; for example, 3600000 + 3600000 = 7200000 ms gives 120.
        offsetMinutes = ((long) (zoneOffset + calendar.get(Calendar.DST_OFFSET))) / 60000;

        Locale locale = Locale.getDefault();
        // Lowercasing with Locale.ENGLISH keeps the tag independent of the default locale's case
        // rules.
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        String country = locale.getCountry().toLowerCase(Locale.ENGLISH);

        // The capacity is exactly the language length, plus one for the dash, plus the country
        // length.
        StringBuilder sb = new StringBuilder(String.valueOf(language).length() + 1 + String.valueOf(country).length());
        localeTag = ListAppenders.joinAppend(sb, language, "-", country);

        return false;
    }

    public final long getOffsetMinutes() {
        ensureInitialized();
        return offsetMinutes;
    }

    public final String getLocaleTag() {
        ensureInitialized();
        return localeTag;
    }
}
