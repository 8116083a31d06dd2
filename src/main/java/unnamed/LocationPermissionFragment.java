package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import android.os.Bundle;

import hu.torsalor.menetrend.App;
import unnamed.outlined.HmacKeySerializer;

public final class LocationPermissionFragment extends Fragment {
    public LocationPermissionListener permissionRequested;
    public boolean retryPending;
    public Boolean neverAskAgain;

    public LocationPermissionFragment() {
        // keeps this fragment across configuration changes
        StrictModePolicy policy = StrictModeChecks.defaultPolicy;
        StrictModeChecks.report(new RetainInstanceViolation(this, "Attempting to set retain instance for fragment " + this));
        StrictModeChecks.policyFor(this).getClass();
        retainInstance = true;
        FragmentManager manager = this.fragmentManager;
        if (manager != null) {
            manager.nonConfig.addRetainedFragment(this);
            return;
        }
        retainInstanceChangedWhileDetached = true;
    }

    public final void onPermissionGranted() {
        App app = App.instance;
        if (AdEventFactory.locationAccess().isGranted()) {
            AppHelpers5.launch(Checks.scopeOf(this), null, null, new SuspendTaskLambda(this, null, (byte) 21), 3);
        } else {
            Logger3.log("handleLocationPermissionGranted was called, but the permission is not granted");
        }
    }

    public final void requestLocationPermission() {
        this.retryPending = false;
        App app = App.instance;
        if (AdEventFactory.locationAccess().isGranted()) {
            onPermissionGranted();
            return;
        }

        this.neverAskAgain = Boolean.valueOf(shouldShowRationale("android.permission.ACCESS_FINE_LOCATION") || shouldShowRationale("android.permission.ACCESS_COARSE_LOCATION"));
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        if (host != null) {
            FragmentManager manager = getParentManager();
            if (manager.permissionLauncher != null) {
                String who = this.who;
                LaunchedFragmentInfo info = new LaunchedFragmentInfo();
                info.who = who;
                info.requestCode = 837;
                manager.launchedFragments.addLast(info);
                manager.permissionLauncher.launch(permissions, null);
            } else {
                manager.host.getClass();
            }
        } else {
            HmacKeySerializer.fail(this, " not attached to Activity", "Fragment ");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            if (bundle.containsKey("location_flow_never_ask_unchecked")) {
                this.neverAskAgain = Boolean.valueOf(bundle.getBoolean("location_flow_never_ask_unchecked"));
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();
        if (requestCode == 837) {
            if (grantResults.length == 0) {
                return;
            }
            Analytics2.instance.trackPermissionResult();

            int coarseIndex = ArrayLookup.indexOf("android.permission.ACCESS_COARSE_LOCATION", permissions);
            int fineIndex = ArrayLookup.indexOf("android.permission.ACCESS_FINE_LOCATION", permissions);
            boolean coarseGranted = (coarseIndex == -1 || grantResults[coarseIndex] != 0) ? false : true;
            boolean fineGranted = (fineIndex == -1 || grantResults[fineIndex] != 0) ? false : true;

            if (coarseGranted && fineGranted) {
                onPermissionGranted();
                return;
            }
            boolean permissionNowPermanentlyDisabled = shouldShowRationale("android.permission.ACCESS_FINE_LOCATION") || shouldShowRationale("android.permission.ACCESS_COARSE_LOCATION");

            if (!UtilityHelpers.safeEquals(this.neverAskAgain, Boolean.TRUE) && !permissionNowPermanentlyDisabled) {
                DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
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
        this.called = true;
        App app = App.instance;
        if (AdEventFactory.locationAccess().isGranted()) {
            onPermissionGranted();
        } else if (retryPending) {
            requestLocationPermission();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        if (neverAskAgain != null) {
            bundle.putBoolean("location_flow_never_ask_unchecked", neverAskAgain);
        }
    }
}
