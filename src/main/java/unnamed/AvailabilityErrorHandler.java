/*
 * Handler that, on message code 1, re-checks Play services availability for the stored application
 * context and, when the status is resolvable, shows an error notification carrying a pending
 * intent for the resolution screen, or no intent when none exists. Any other code only logs a
 * warning. It binds to the creating thread's looper, falling back to the main looper when that
 * thread has none.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class AvailabilityErrorHandler extends LooperHandler {
    public final PlayServicesAvailability availability;
    public final Context context;

    public AvailabilityErrorHandler(PlayServicesAvailability playServicesAvailability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), (byte) 2);
        this.availability = playServicesAvailability;
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            int length = String.valueOf(what).length();
            // Capacity is the 39-character prefix plus the digits of what; for what = 404 that is
            // 42.
            StringBuilder sb = new StringBuilder(length + 39);
            sb.append("Don't know how to handle this message: ");
            sb.append(what);
            Log.w("GoogleApiAvailability", sb.toString());
            return;
        }
        PlayServicesAvailability availability = this.availability;
        Context context = this.context;
        int status = availability.checkAvailability(context, 17895000);
        if (availability.isResolvable(status)) {
            Intent resolutionIntent = availability.getResolutionIntent(context, "n", status);
            PendingIntent activity = resolutionIntent == null ? null : PendingIntent.getActivity(context, 0, resolutionIntent, 201326592);
            availability.showErrorNotification(context, new ConnectionResult(status, activity, null));
        }
    }
}
