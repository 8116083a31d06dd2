package unnamed;

import java.util.Map;

/** A text of the transit API in several languages: {"translations": {"en": "...", "hu": "..."}}. */
public class LocalizedText {
    public Map<String, String> translations;

    /** The translation for the locale id, else the first one; null when there is none. */
    public final String resolve(String localeId) {
        if (translations == null || translations.isEmpty()) {
            return null;
        }
        String text = translations.get(localeId);
        return text != null ? text : translations.values().iterator().next();
    }

    /** The translation for the app's current locale. */
    public final String text() {
        return resolve(LocaleHolder.getLocaleId());
    }
}
