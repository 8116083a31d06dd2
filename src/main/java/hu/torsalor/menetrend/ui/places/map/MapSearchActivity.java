/*
 * Hosts MapPickerFragment to pick a location within one region. The caller must pass "region_id",
 * and may pass a LatLng under "position" to set where the map starts. Both go into the fragment's
 * arguments. The activity closes if that region's databases cannot be loaded.
 */
package hu.torsalor.menetrend.ui.places.map;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.IntentCompat;

import hu.torsalor.menetrend.R;

import org.maplibre.android.geometry.LatLng;

import unnamed.ActivityBinding;
import androidx.activity.EdgeToEdge;
import unnamed.Analytics2;
import unnamed.DateFormatter;
import unnamed.Logger3;
import unnamed.MapPickerFragment;
import unnamed.MathUtils;
import unnamed.RegionDatabases;

public final class MapSearchActivity extends AppCompatActivity {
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
            // The fragment is added only on first creation, because after recreation the
            // FragmentManager restores it with its arguments.
            if (savedInstanceState == null) {
                LatLng latLng = IntentCompat.getParcelableExtra(getIntent(), "position", LatLng.class);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransactionBuilder = supportFragmentManager.beginTransaction();
                int id = binding.container.getId();
                Fragment mapPickerFragment = new MapPickerFragment();
                Bundle bundle = new Bundle();
                bundle.putString("region_id", stringExtra);
                // With no starting position the argument is left out entirely, not stored as null.
                if (latLng != null) {
                    bundle.putParcelable("position", latLng);
                }
                mapPickerFragment.setArguments(bundle);
                fragmentTransactionBuilder.replace(id, mapPickerFragment, (String) null);
                fragmentTransactionBuilder.commit();
            }
            setTitle(R.string.select_location);
            // Runs on every creation, including recreation, so a region that can no longer be
            // loaded closes the screen even when a fragment was restored.
            if (!RegionDatabases.ensureLoaded(stringExtra)) {
                finish();
                return;
            }
            return;
        }
        // Without a region ID nothing is added to the container and the activity stays open with
        // an empty layout.
        Logger3.logError("Region ID is missing");
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics2.logScreenView(this, "map_search", null);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super, so the default state has already been written into outState.
        MathUtils.saveState(outState, this);
    }
}
