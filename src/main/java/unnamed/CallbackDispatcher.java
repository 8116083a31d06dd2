/*
 * Lets one object serve as a callback for four interfaces: the constructor stores a target and a
 * kind code. onToggled and onActivityResult switch on kind to pick the type target is cast to and
 * the screen state to update. onBalloonDismiss and run ignore kind and always cast target to the
 * main or the navigation activity. The callbacks cover answers to the location permission, the
 * map's follow-my-location toggle, a favorite picked for a widget and a place picked on a map.
 */
package unnamed;

import com.skydoves.balloon.OnBalloonDismissListener;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.navigation.NavigationActivity;
import androidx.core.view.ViewCompat;
import com.google.android.gms.tasks.Task;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import hu.torsalor.menetrend.ui.common.widget.CheckableImageButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;


import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetSettingsActivity;


import java.io.IOException;

import transit.model.Place;

// A class with many different interfaces methods
public final class CallbackDispatcher implements
        ChangeListener,
        Runnable,
        ActivityResultCallback,
        OnBalloonDismissListener {
    /**
     * Chooses the branch each callback method takes and so fixes the runtime type target must
     * have; a kind paired with a target of another class fails with ClassCastException.
     */
    public final byte kind;
    /**
     * The object the callback acts on, stored as Object and cast per kind when a callback fires.
     */
    public final Object target;

    public CallbackDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onToggled(boolean isToggled) {
        // Any kind not matched by a case falls through to default, which treats target as a
        // StopBoardViewModel.
        switch (kind) {
            // The favorites views are refreshed whatever the toggle value is.
            case 7:
                ((FavoritesFragment) target).updateViews();
                break;
            case 5:
                // DeferredAction kind 15: the vehicle list (target: its view-model lazy) reloads once
                // the location permission is held.
                if (isToggled) {
                    ((VehicleListViewModel) ((kotlin.Lazy) target).getValue()).reload(true);
                }
                break;
            case 15:
                var fragment = (MapFragment3) target;

                // The my-location layer is switched on only once the map exists and the permission
                // check passes.
                if (fragment.googleMap != null) {
                    if (PermissionHelper.hasPermission()) {
                        fragment.googleMap.setMyLocationEnabled(true);
                    }
                }

                // The follow toggle: an unchecked button starts following and centres on the
                // current fix, a checked one stops following. The button flips only when both the
                // map fragment and its map exist.
                MapFragmentBase mapFragment = fragment.mapFragment;
                if (mapFragment != null) {
                    var button = (CheckableImageButton) fragment.binding.toggleButton;
                    GoogleMap map = mapFragment.map;
                    if (map != null) {
                        if (!button.checked) {
                            mapFragment.followingLocation = true;
                            Location location = map.getMyLocation();
                            if (location != null) {
                                // The camera zoom is floored, then clamped to 16..18: 12.7 becomes
                                // 12 and then 16, 17.4 becomes 17, and 19.9 becomes 19 and then
                                // 18.
                                int zoom = (int) Math.round(Math.min(Math.max(16.0, Math.floor(mapFragment.map.getCameraPosition().zoom)), 18.0));
                                mapFragment.map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), zoom));
                            } else {
                                // With no fix yet, following stays switched on and the button
                                // still toggles; the toast is the only feedback.
                                Toast.makeText(button.getContext(), R.string.button_action_toast, 0).show();
                            }
                        } else {
                            mapFragment.followingLocation = false;
                        }
                        button.toggle();
                    }
                }

                // The tint is refreshed on every path, even when the map was not ready and nothing
                // else changed.
                fragment.updateButtonTint();
                break;
            case 20:
                // The onboarding permission step's answer to the location permission (PermissionsFragment).
                ConsentViewModel consent = ((PermissionsFragment) target).viewModel;
                if (consent != null) {
                    consent.locationAllowed.setValue(PermissionHelper.hasLocationPermission());
                    // The freshly stored value is read back, so the newly-granted flag and its
                    // saved-state entry are set only on a grant; a denial never clears them.
                    if ((Boolean) consent.locationAllowed.getValue()) {
                        consent.newlyGranted.setValue(true);
                        consent.state.set(true, "anything_newly_granted");
                    }
                }
                break;
            default:
                var model = (StopBoardViewModel) target;
                // permissionMissing is the negation of the permission check, so it also turns
                // false once permission is granted.
                model.permissionMissing.setValue(!PermissionHelper.hasLocationPermission());
                break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 12:
                var activity = (LegacyWidgetSettingsActivity) target;
                var favorite = (FavoriteSelection) result;
                // A null result leaves the picked favorite unchanged; otherwise it is written both
                // to the live value and to the saved state under "picked_favorite".
                if (favorite != null) {
                    PickedFavoriteViewModel viewModel = activity.viewModel;
                    if (viewModel != null) {
                        viewModel._pickedFavorite.setValue(favorite);
                        viewModel.savedStateHandle.set(favorite, "picked_favorite");
                    }
                }
                break;
            // The place search's map pick (PlaceSearchFragment.mapLauncher): the picked place goes into the
            // recent places and back to the search's caller.
            default:
                var fragment = (PlaceSearchFragment) target;
                var activityResult = (ActivityResult) result;
                // Any other result code, or a result without data, leaves the search screen open.
                if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
                    // The place is read from the "result" extra and passed back under the same
                    // key.
                    var place = ObjectEncoderBase.getParcelableExtraCompat(activityResult.getData(), "result", Place.class);
                    RecentPlaces.add(place);
                    var data = new Intent();
                    data.putExtra("result", place);
                    fragment.requireActivity().setResult(Activity.RESULT_OK, data);
                    fragment.requireActivity().finish();
                }
                break;
        }
    }

    /** Kind 14: MainActivity's navigation-history hint closed; the activity lets it go. */
    @Override
    public void onBalloonDismiss() {
        ((MainActivity) target).hintBalloon = null;
    }

    /** Kind 17: the navigation notification's "end navigation" action; the navigation screen drops its route and closes. */
    @Override
    public void run() {
        ((NavigationActivity) target).clearSavedRoute();
    }
}
