/*
 * Hosts SatelliteMapFragment for one region, given by the required "region_id" extra, with an
 * optional starting CameraPosition. When the screen closes, any camera position held in
 * cameraPosition is sent back to the caller as the activity result. Each resume also checks that
 * Google Play services is available, since the satellite map relies on it. The activity closes if
 * the region's databases cannot be loaded.
 */
package hu.torsalor.menetrend.ui.places.satellite;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.CameraPosition;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.IntentCompat;

import hu.torsalor.menetrend.R;

import unnamed.ActivityBinding;
import androidx.activity.EdgeToEdge;
import unnamed.Analytics2;
import unnamed.DateFormatter;
import unnamed.Logger3;
import unnamed.MathUtils;
import unnamed.RegionDatabases;
import unnamed.SatelliteMapFragment;

public final class SatelliteActivity extends AppCompatActivity {
    public static final int DEFAULT_SATELLITE_CODE = 0;
    /**
     * Only a non-null value is returned by finish under "camera_position".
     */
    public CameraPosition cameraPosition;

    /**
     * Returns with nothing shown when the status code is 0 (ConnectionResult.SUCCESS). Errors the
     * user can resolve get the Play services dialog, with 9000 as its request code, or nothing if
     * no dialog is returned. Other errors show a short toast (0 is Toast.LENGTH_SHORT).
     */
    public final void checkPlayServices() {
        super.onResume();
        int isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        if (isGooglePlayServicesAvailable != 0) {
            GoogleApiAvailability playServicesAvailability = GoogleApiAvailability.getInstance();
            if (playServicesAvailability.isUserResolvableError(isGooglePlayServicesAvailable)) {
                Dialog errorDialog = playServicesAvailability.getErrorDialog(this, isGooglePlayServicesAvailable, 9000, null);
                if (errorDialog != null) {
                    errorDialog.show();
                    return;
                }
                return;
            }
            Toast.makeText(this, R.string.play_services_error, 0).show();
        }
    }

    @Override
    public final void finish() {
        CameraPosition cameraPosition = this.cameraPosition;
        if (cameraPosition != null) {
            Intent intent = new Intent();
            intent.putExtra("camera_position", cameraPosition);
            setResult(-1, intent);
        }
        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_Modern_NoActionBar);
        EdgeToEdge.enable(this);
        DateFormatter.applyLocale(this);
        ActivityBinding binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        String stringExtra = getIntent().getStringExtra("region_id");
        if (stringExtra != null) {
            // Skipped on recreation because the FragmentManager restores the fragment and its
            // arguments.
            if (savedInstanceState == null) {
                CameraPosition cameraPosition = IntentCompat.getParcelableExtra(getIntent(), "camera_position", CameraPosition.class);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransactionBuilder = supportFragmentManager.beginTransaction();
                int id = binding.container.getId();
                Fragment satelliteMapFragment = new SatelliteMapFragment();
                Bundle bundle = new Bundle();
                bundle.putString("region_id", stringExtra);
                if (cameraPosition != null) {
                    bundle.putParcelable("camera_position", cameraPosition);
                }
                satelliteMapFragment.setArguments(bundle);
                fragmentTransactionBuilder.replace(id, satelliteMapFragment, (String) null);
                fragmentTransactionBuilder.commit();
            }
            setTitle(R.string.cd_search_satellite);
            // Checked on every creation, so even a restored screen closes if the region is no
            // longer loadable.
            if (!RegionDatabases.ensureLoaded(stringExtra)) {
                finish();
                return;
            }
            return;
        }
        // Without a region ID the container stays empty and the activity is not finished.
        Logger3.logError("Region ID is missing");
    }

    @Override
    public final void onResume() {
        // checkPlayServices also calls super.onResume()
        checkPlayServices();
        Analytics2.logScreenView(this, "satellite", null);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        MathUtils.saveState(outState, this);
    }
}
