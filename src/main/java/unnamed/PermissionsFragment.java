package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.onboarding.OnboardingActivity;

/**
 * The onboarding permissions step (OnboardingActivity shows it while location or notifications are
 * not allowed and the app has not asked yet): its button asks for location and, from Android 13,
 * notifications. Whatever the answer, the request is recorded ("permissions_requested_date", as
 * ConsentManager.markPermissionsRequested reads it) and onboarding moves on.
 */
public final class PermissionsFragment extends Fragment {
    public final ActivityResultLauncher<String[]> permissionsLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> onPermissionsAnswered());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.onboarding_permissions, container, false);
        root.findViewById(R.id.permissionsContinue).setOnClickListener(view -> requestPermissions());
        return root;
    }

    public void requestPermissions() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add("android.permission.ACCESS_FINE_LOCATION");
        permissions.add("android.permission.ACCESS_COARSE_LOCATION");
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        }
        permissionsLauncher.launch(permissions.toArray(new String[0]));
    }

    public void onPermissionsAnswered() {
        AdEventFactory.getApp().devicePreferences.putLong(System.currentTimeMillis(), "permissions_requested_date");
        FragmentActivity activity = getActivity();
        if (activity instanceof OnboardingActivity) {
            ((OnboardingActivity) activity).launchNextScreen();
        }
    }
}
