/*
 * Holds a kind byte and two untyped slots, and the kind decides how the info-window click handler
 * reads those slots. Kind 10 treats the slots as a mobility layer controller and a free vehicle.
 * Every other kind treats them as a stops layer and a stop. In both cases it logs an analytics
 * event and queues a PlaceMenuHelper on the layer's map fragment, using that fragment's current
 * source id. Static and instance helpers also log a click and then open the donation screen or a
 * trial dialog.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.graphics.vector.PathNode;

import com.mapbox.geojson.PointAsCoordinatesTypeAdapter;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.maplibre.turf.TurfMeasurement;

import transit.impl.vegas.model.NativeStop;

public class TaggedHolder implements InfoWindowClickListener {
    /**
     * Only 10 has its own branch in onInfoWindowClick; any other value, including 13, falls to the
     * stop branch.
     */
    public final byte kind;
    public Object primary;
    public Object secondary;
    public TaggedHolder(Object o, Object o1, byte b) {
        this.kind = b;
        this.primary = o;
        this.secondary = o1;
    }
    /**
     * Argument order is reversed here: the first object is stored in secondary and the second in
     * primary.
     */
    public TaggedHolder(Object o, Object o1, boolean z, byte b) {
        this.kind = b;
        this.secondary = o;
        this.primary = o1;
    }
    /**
     * Both slots stay null until assigned, since they are public and mutable.
     */
    public TaggedHolder(byte b, boolean z) {
        this.kind = b;
    }
    /**
     * Kind is fixed at 13, with the string in primary and the weak reference in secondary.
     */
    public TaggedHolder(String b, WeakReference c) {
        this.kind = 13;
        this.primary = b;
        this.secondary = c;
    }
    public static void openDonation(FragmentActivity activity) {
        Analytics2.instance.logEvent("button_click", "offline_purchase", null);
        activity.startActivity(new Intent(activity, DonationActivity.class));
    }

    /**
     * The casts below assume primary and secondary were filled for the chosen kind; a mismatched
     * pair throws ClassCastException.
     */
    @Override
    public void onInfoWindowClick() {
        byte b = this.kind;
        switch (b) {
            case 10:
                Analytics2 a = Analytics2.instance;
                Analytics2.logEventDefault(a, "infowindow_click", "mobility-vehicle", 4);
                MobilityLayerController b2 = (MobilityLayerController) this.primary;
                MapFragment2 mapFragment2 = b2.fragment;
                MobilityFreeVehicle vm = (MobilityFreeVehicle) this.secondary;
                RouteMapCamera mapArguments = mapFragment2.mapArguments;
                if (mapArguments != null) {
                    String str = mapArguments.sourceId;
                    // Calling getClass here makes a null sourceId throw NullPointerException
                    // before any action is queued.
                    str.getClass();
                    mapFragment2.setPendingAction(new PlaceMenuHelper(mapFragment2, str, vm));

                } else {
                    // The helper throws, so the throw null line after it is never reached.
                    UtilityHelpers.throwLateinitError("mapArguments");
                    throw null;
                }
                break;
            // Same flow as kind 10, but it logs the "stop" label and passes a NativeStop to the
            // place menu.
            default:
                Analytics2 a2 = Analytics2.instance;
                Analytics2.logEventDefault(a2, "infowindow_click", "stop", 4);
                StopsMapLayer b3 = (StopsMapLayer) this.primary;
                MapFragment2 a4 = b3.fragment;
                NativeStop stop = (NativeStop) this.secondary;
                RouteMapCamera mapArguments2 = a4.mapArguments;
                if (mapArguments2 != null) {
                    String str2 = mapArguments2.sourceId;
                    str2.getClass();
                    a4.setPendingAction(new PlaceMenuHelper(a4, str2, stop));
                } else {
                    UtilityHelpers.throwLateinitError("mapArguments");
                    throw null;
                }
        }
    }
    /**
     * The analytics event is logged before the dialog is built, so it is recorded even if the user
     * cancels. The positive button is handled by DialogClickHandler with this holder and kind 6,
     * and the negative button by a listener of kind 8.
     */
    public void openTrialDialog(final FragmentActivity activity) {
        Analytics2.instance.logEvent("button_click", "offline_trial", null);
        AlertDialog.Builder bVar = new AlertDialog.Builder(activity);
        String title = activity.getString(R.string.tagged_dialog_title);
        bVar.setTitle(title);
        bVar.setMessage(activity.getString(R.string.tagged_dialog_message));
        bVar.setPositiveButton(R.string.tagged_dialog_ok, new DialogClickHandler(this, (byte) 6));
        bVar.setNegativeButton(R.string.update_dialog_cancel, new DialogClickListener2((byte) 8));
        bVar.show();
    }
}
