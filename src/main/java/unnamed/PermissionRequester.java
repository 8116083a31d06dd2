package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The notification permission request of the main activity (API 33+). The caller fills in the
 * request fields and launches; the result clears requestInProgress, marks a refusal the system gave
 * without asking (no rationale before or after) as denied, and hands the answer to the callback.
 */
public final class PermissionRequester {
    public final ComponentActivity activity;
    public final ActivityResultLauncher<String> launcher;
    public Function1<? super Boolean, Unit> callback;
    public boolean requestInProgress;
    public boolean denied;
    public boolean previousState;

    public PermissionRequester(ComponentActivity activity) {
        this.activity = activity;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onResult);
    }

    /** Whether the system would now show the rationale for the notification permission. */
    public boolean currentState() {
        return Build.VERSION.SDK_INT >= 33
                && ActivityCompat.shouldShowRequestPermissionRationale(this.activity, Manifest.permission.POST_NOTIFICATIONS);
    }

    private void onResult(Boolean granted) {
        this.requestInProgress = false;
        this.denied = !granted && !this.previousState && !currentState();
        if (this.callback != null) {
            this.callback.invoke(granted);
        }
    }

    /** Notifications may be posted: always below API 33, else when the permission is granted (null: the app's context). */
    public static boolean hasPermission(Context context) {
        Context ctx = context != null ? context : AdEventFactory.getApp();
        return Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(ctx, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }
}
