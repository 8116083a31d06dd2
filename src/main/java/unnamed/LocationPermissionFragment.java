/*
 * Retained fragment that drives the location permission flow. requestLocationPermission asks for
 * fine and coarse location, onRequestPermissionsResult handles the answer, and onPermissionGranted
 * starts a coroutine in the fragment's scope once the app reports that the permission is held.
 * neverAskAgain stores whether a rationale was due before the request, and it is saved to and
 * restored from the instance state bundle. onResume re-runs the flow when the permission is held,
 * or requests again while retryPending is set.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import kotlin.collections.ArraysKt;
import androidx.fragment.app.Fragment;

import android.os.Bundle;

import hu.torsalor.menetrend.App;

public final class LocationPermissionFragment extends Fragment {
    public LocationPermissionListener permissionRequested;
    public boolean retryPending;
    public Boolean neverAskAgain;

    public LocationPermissionFragment() {
        // keeps this fragment across configuration changes
        setRetainInstance(true);
    }

    public final void onPermissionGranted() {
        App app = App.instance;
        if (AdEventFactory.getApp().hasLocationPermission()) {
            // Every call that passes the check launches a new SuspendTaskLambda through
            // AppHelpers5.launch in the scope from Checks.scopeOf(this), so repeated resumes
            // launch repeated tasks.
            AppHelpers5.launch(Checks.scopeOf(this), null, null, new SuspendTaskLambda(this, null, (byte) 21), 3);
        } else {
            Logger3.log("handleLocationPermissionGranted was called, but the permission is not granted");
        }
    }

    public final void requestLocationPermission() {
        // Cleared first, so a later onResume will not request again unless the flag is set anew.
        this.retryPending = false;
        App app = App.instance;
        if (AdEventFactory.getApp().hasLocationPermission()) {
            onPermissionGranted();
            return;
        }

        // Records whether the system would show a rationale for either permission before this
        // request, and the result handler compares it with the state after the answer.
        this.neverAskAgain = Boolean.valueOf(shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") || shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION"));
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        // Throws IllegalStateException while the fragment is not attached to an activity.
        requestPermissions(permissions, 837);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            // Restored only when it was saved; otherwise it stays null, which the result handler
            // treats the same as not TRUE.
            if (bundle.containsKey("location_flow_never_ask_unchecked")) {
                this.neverAskAgain = Boolean.valueOf(bundle.getBoolean("location_flow_never_ask_unchecked"));
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();
        if (requestCode == 837) {
            // An empty grant array means the request was interrupted, so nothing is tracked or
            // shown.
            if (grantResults.length == 0) {
                return;
            }
            // Tracked for every non-empty result, whether it was granted or denied.
            Analytics2.instance.trackPermissionResult();

            int coarseIndex = ArraysKt.indexOf(permissions, "android.permission.ACCESS_COARSE_LOCATION");
            int fineIndex = ArraysKt.indexOf(permissions, "android.permission.ACCESS_FINE_LOCATION");
            // A permission missing from the array counts as denied; 0 is
            // PackageManager.PERMISSION_GRANTED.
            boolean coarseGranted = (coarseIndex == -1 || grantResults[coarseIndex] != 0) ? false : true;
            boolean fineGranted = (fineIndex == -1 || grantResults[fineIndex] != 0) ? false : true;

            // Both permissions must be granted, so granting coarse location alone falls through to
            // the dialog check.
            if (coarseGranted && fineGranted) {
                onPermissionGranted();
                return;
            }
            boolean permissionNowPermanentlyDisabled = shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") || shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION");

            // The dialog appears only when no rationale was due before the request and none is due
            // now, e.g. neverAskAgain FALSE, a denial, and both rationale checks still false; its
            // second button is handled by DialogClickHandler.
            if (!UtilityHelpers.safeEquals(this.neverAskAgain, Boolean.TRUE) && !permissionNowPermanentlyDisabled) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
                dialogBuilder.setTitle(R.string.permission_required);
                dialogBuilder.setMessage(R.string.when_you_click_never_ask_again);
                dialogBuilder.setNegativeButton(R.string.ok, new DialogClickListener2((byte) 6));

                dialogBuilder.setPositiveButton(R.string.action_settings, new DialogClickHandler(this, (byte) 3));
                dialogBuilder.show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        App app = App.instance;
        // Checked on every resume, so a permission granted while the fragment was paused starts
        // the flow without a new request.
        if (AdEventFactory.getApp().hasLocationPermission()) {
            onPermissionGranted();
        } else if (retryPending) {
            requestLocationPermission();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Only a known value is written, under the same key that onCreate reads back.
        if (neverAskAgain != null) {
            bundle.putBoolean("location_flow_never_ask_unchecked", neverAskAgain);
        }
    }
}
