/*
 * Handles a dialog click by kind, reading target as a different type for each kind. Kind 1 reloads
 * a stop search view. Kind 2 opens the clicked map attribution's link through an ACTION_VIEW
 * intent, first rebuilding feedback links with the app's package and map details. Kind 5 dismisses
 * the dialog and then proceeds with its action. Any other kind does nothing.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.Toast;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.navigation.NavigationActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.maplibre.android.camera.CameraPosition;

/**
 * Members that the shrinker merged into DialogClickHandler and that nothing the program runs reaches (the kinds no
 * dialog is built with: 1 a stop search reload, 2 the map attribution links, 5 a proceed action, and the default that
 * stores the chosen index); kept out of the build (build/excluded.txt, README).
 */
public final class DialogClickHandlerUnreached implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object target;


    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                StopSearchViewManager manager = (StopSearchViewManager) target;
                manager.reload();
                return;
            case 2: {
                AttributionDialogState holder = (AttributionDialogState) target;
                // which is the clicked item's position, so it indexes the attribution array
                // directly; an attribution with no URL only dismisses the dialog.
                String url = holder.attributions[which].url;
                if (url != null) {
                    Fragment baseMapFragment = holder.fragment;
                    // The click is logged before any rewriting, so the event carries the
                    // attribution's own URL.
                    Analytics2.logEventWithDefaults(Analytics2.INSTANCE, "dialog_click", "mapbox_map_attribution_".concat(url), 4);
                    // Either feedback address is replaced by a URL built on the feedback base,
                    // with query parameters and a fragment added below.
                    if (url.contains("https://www.mapbox.com/map-feedback") || url.contains("https://apps.mapbox.com/feedback")) {
                        Uri.Builder builderBuildUpon = Uri.parse("https://apps.mapbox.com/feedback").buildUpon();
                        org.maplibre.android.maps.MapLibreMap map = holder.map;
                        CameraPosition cameraPosition = map.transform.getCameraPosition();
                        // If the map has no camera position yet, no fragment is added.
                        if (cameraPosition != null) {
                            builderBuildUpon.encodedFragment(String.format(Locale.getDefault(), "", Double.valueOf(cameraPosition.target.getLongitude()), Double.valueOf(cameraPosition.target.getLatitude()), Double.valueOf(cameraPosition.zoom), Double.valueOf(cameraPosition.bearing), Integer.valueOf((int) cameraPosition.tilt)));
                        }
                        String packageName = baseMapFragment.getHostContext().getApplicationContext().getPackageName();
                        // The referrer parameter is appended only when the package name is
                        // non-null.
                        if (packageName != null) {
                            builderBuildUpon.appendQueryParameter("referrer", packageName);
                        }
                        org.maplibre.android.maps.Style style = map.getStyle();
                        // Style parameters are appended only when the map has a style and the
                        // matcher finds a match in its URI.
                        if (style != null) {
                            String styleUri = style.getUri();
                            Matcher matcher = Pattern.compile("").matcher(styleUri);
                            if (matcher.find()) {
                                String owner = matcher.group(2);
                                String styleId = matcher.group(3);
                                builderBuildUpon.appendQueryParameter("owner", owner).appendQueryParameter("", styleId);
                            }
                        }
                        url = builderBuildUpon.build().toString();
                    }
                    // A fragment detached from its activity has nothing to start the intent from,
                    // so the link is dropped but the dialog is still dismissed.
                    Activity activity = baseMapFragment.getActivity();
                    if (activity != null) {
                        try {
                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(activity, 2131821476, 1).show();
                        }
                    }
                }
                // Dismissal sits outside the URL check, so every attribution click closes the
                // dialog.
                dialogInterface.dismiss();
                return;
            }
            case 5:
                DialogAction action = (DialogAction) target;
                // The dialog is dismissed first, so the action runs with the dialog already
                // closed.
                dialogInterface.dismiss();
                action.proceed();
                return;
        }
    }
}
