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
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.onboarding.OnboardingActivity;

/**
 * The onboarding permissions step (OnboardingActivity shows it while location or notifications are
 * not allowed and the app has not asked yet): its button asks for what its view model
 * (ConsentViewModel) holds not allowed: location and, from Android 13, notifications. The answer goes
 * to the view model through CallbackDispatcher kind 20 (location) and NotificationPermissionListener
 * (notifications). Whatever the answer, the request is recorded ("permissions_requested_date", as
 * ConsentManager.markPermissionsRequested reads it) and onboarding moves on.
 */
public final class PermissionsFragment extends Fragment {
    public ConsentViewModel viewModel;
    public final CallbackDispatcher locationAnswer = new CallbackDispatcher(this, (byte) 20);
    public final NotificationPermissionListener notificationAnswer = new NotificationPermissionListener(this);
    public final ActivityResultLauncher<String[]> permissionsLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> onPermissionsAnswered());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(Reflection.getOrCreateKotlinClass(ConsentViewModel.class),
                extras -> new ConsentViewModel(MathUtils.createSavedStateHandle(extras)));
        viewModel = new ViewModelProvider(this, builder.build()).get(ConsentViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.onboarding_permissions, container, false);
        root.findViewById(R.id.permissionsContinue).setOnClickListener(view -> requestPermissions());
        return root;
    }

    public void requestPermissions() {
        ArrayList<String> permissions = new ArrayList<>();
        if (!(Boolean) viewModel.locationAllowed.getValue()) {
            permissions.add("android.permission.ACCESS_FINE_LOCATION");
            permissions.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        if (Build.VERSION.SDK_INT >= 33 && !(Boolean) viewModel.notificationsAllowed.getValue()) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        }
        permissionsLauncher.launch(permissions.toArray(new String[0]));
    }

    public void onPermissionsAnswered() {
        locationAnswer.onToggled(PermissionHelper.hasLocationPermission());
        notificationAnswer.onCompleted();
        AdEventFactory.getApp().devicePreferences.putLong(System.currentTimeMillis(), "permissions_requested_date");
        FragmentActivity activity = getActivity();
        if (activity instanceof OnboardingActivity) {
            ((OnboardingActivity) activity).launchNextScreen();
        }
    }
}
