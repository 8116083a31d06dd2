package unnamed;

import android.content.Context;

import java.util.Locale;

import hu.torsalor.menetrend.App;
import provider.PushProvider;

/**
 * The start callbacks App.onCreate registers (a merged lambda class; the byte is its case).
 * Case 22 is the push token listener: a new token is kept in the device preferences with its
 * provider, marked as not yet sent, and an update is scheduled to send it, as
 * FirebasePushListenerService.onNewToken does. (Case 19, AdManager.callbacks, is not written yet.)
 */
public final class AdCallbacks implements PushTokenListener {
    public final byte kind;

    public AdCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onNewToken(Context context, PushProvider provider, String token) {
        ConsentPreferences prefs = App.instance.devicePreferences;
        prefs.putString("device_token", token);
        prefs.putString("device_token_type", provider.name().toLowerCase(Locale.ROOT));
        prefs.putBoolean("device_token_sent", false);
        TransitUiUtils.scheduleUpdate(new UpdateRequest2(false, true, false, null, null));
    }
}
