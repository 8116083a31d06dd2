package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/** A context whose resources are in the app's language (LocaleHolder.localeId) rather than the device's. */
public final class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        super(localized(base));
    }

    private static Context localized(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(new Locale(LocaleHolder.getLocaleId()));
        return base.createConfigurationContext(configuration);
    }
}
