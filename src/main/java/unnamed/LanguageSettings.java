package unnamed;

/** The app's display language as the regions sheet reads it: the locale id App keeps in LocaleHolder. */
public final class LanguageSettings {
    private static final LanguageSettings INSTANCE = new LanguageSettings();

    public static LanguageSettings getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return LocaleHolder.getLocaleId();
    }
}
