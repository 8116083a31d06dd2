/*
 * Packs a deferred UI action into a no-argument function. The id byte picks what invoke does, and
 * the untyped first and second fields hold whatever that action needs, so the id and the field
 * types must be chosen together. Depending on the id, invoke calls stored callbacks, opens the
 * redeem-code dialog, asks for the location permission, or, for every other id, opens a web
 * address from a map screen.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.serialization.descriptors.SerialDescriptor;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import androidx.fragment.app.Fragment;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.InputType;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;

import java.util.Collection;
import java.util.Iterator;

import transit.model.Place;
import transit.model.Stop;

public final class DeferredAction implements Function0 {
    public final byte id;
    public final Object second;
    public final Object first;

    @Override
    public final Object invoke() {
        switch (this.id) {
            case (byte) 6:
                ((Function1) this.first).invoke(this.second);
                return Unit.INSTANCE;
            // Same as id 6, but second is cast to Stop first, so a value of another type fails
            // with ClassCastException.
            case (byte) 8:
                ((Function1) this.first).invoke((Stop) this.second);
                return Unit.INSTANCE;
            // The callback in first runs before the state in second is set to true, so the
            // callback still sees the state as it was before the change.
            case (byte) 9:
                ((Function0) this.first).invoke();
                ((MutableState) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case (byte) 14: {
                Activity activity = (Activity) this.second;
                // With a null activity, nothing is logged and no dialog is shown.
                if (activity != null) {
                    Analytics2.instance.logEvent("button_click", "redeem_testing_code", null);
                    // The dialog takes text input with the all-capitals flag, and its answer goes
                    // to a RedeemCallback bound to the same activity.
                    AdDefaults.showDialog(activity, R.string.redeem_code_dialog_title, 0, "", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS, new RedeemCallback(activity));
                }
                return Unit.INSTANCE;
            }
            case (byte) 15: {
                // The vehicle list (ScreenContentLambda4 kind 11) asks for the location permission;
                // the answer goes to its view model (first: the fragment, second: the view-model lazy).
                Fragment screen = (Fragment) this.first;
                CallbackDispatcher listener = new CallbackDispatcher(this.second, (byte) 5);
                FieldTag.requestLocationPermission(screen, listener);
                return Unit.INSTANCE;
            }
            // Every id not listed above lands here, so first must be a URL string and second a
            // MapFragment.
            default: {
                Fragment mapFragment = (MapFragment) this.second;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) this.first));
                try {
                    mapFragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mapFragment.requireContext(), R.string.msg_browser_not_found, 0).show();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public DeferredAction(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes id 14 and puts the activity in second, where invoke reads it.
     */
    public DeferredAction(Activity activity, RedeemAction action) {
        this.id = (byte) 14;
        this.second = activity;
        this.first = action;
    }
}
