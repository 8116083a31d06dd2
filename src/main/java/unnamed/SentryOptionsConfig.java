package unnamed;

import android.content.Context;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

/**
 * The options App.onCreate passes to SentryAndroid.init (case 1 of a merged lambda class; the
 * byte is its case). Sentry reads its DSN from the manifest's io.sentry.dsn; a build without one
 * gets the empty DSN, which leaves the SDK disabled instead of failing the start.
 */
public final class SentryOptionsConfig implements Sentry.OptionsConfiguration<SentryAndroidOptions> {
    public final Context context;
    public final byte kind;

    public SentryOptionsConfig(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void configure(SentryAndroidOptions options) {
        if (options.getDsn() == null) {
            options.setDsn("");
        }
    }
}
