/*
 * Requests app set ID info through an API client. When the availability check for the stored
 * context returns 0, it builds a call descriptor for the appSetIdInfo feature and enqueues it.
 * Otherwise it returns a task that has already failed with a status of code 17. The static API is
 * built once and passed to the superclass constructor, so it exists before any instance.
 */
package unnamed;
import unnamed.outlined.TaskUtils;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public final class AppSetIdClient extends GoogleApi implements AppSetIdApi {
    public final ApiAvailability apiAvailability;
    public final Context context;
    public static final Api API;

    static {
        AdEventFactory clientKey = new AdEventFactory((byte) 21);
        ClientBuilder clientBuilder = new ClientBuilder((byte) 8);
        API = new Api("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetIdClient(Context context, ApiAvailability apiAvailability) {
        super(context, API, SettingsDefaults.NO_OPTIONS, Clock.DEFAULT);
        this.context = context;
        this.apiAvailability = apiAvailability;
    }

    @Override
    public final ApiTask getAppSetIdInfo() {
        // Any nonzero result skips the enqueue, and no callback object is created on that path.
        if (this.apiAvailability.checkAvailability(this.context, 212800000) == 0) {
            ParserSettings builder = TokenConfig.createDefaultSettings();
            builder.settings = new Feature2[]{AppHelpers3.appSetIdInfo};
            builder.rules = new AppSetIdCallback(this, (byte) 3);
            builder.hasRules = true;
            builder.delimiter = false;
            builder.separator = '\u6bd1';
            return super.enqueue(0, builder.build());
        }
        return TaskUtils.failedTask(new ErrorTask(new Status(17, null, null, null)));
    }
}
