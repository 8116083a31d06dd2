/*
 * Hosts PlaceSearchFragment for a single region, given by the required "region_id" extra. An
 * optional "initial_text" extra pre-fills the search. Both are copied into the fragment's
 * arguments on first creation only. The activity closes if the region's databases cannot be
 * loaded.
 */
package hu.torsalor.menetrend.ui.places.search;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import hu.torsalor.menetrend.R;

import unnamed.ActivityBinding;
import androidx.activity.EdgeToEdge;
import unnamed.Analytics2;
import unnamed.DateFormatter;
import unnamed.Logger3;
import unnamed.MathUtils;
import unnamed.PlaceSearchFragment;
import unnamed.RegionDatabases;

public final class PlaceSearchActivity extends AppCompatActivity {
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
            // After recreation the FragmentManager restores the fragment, so a new one would
            // replace the restored search state.
            if (savedInstanceState == null) {
                String initialText = getIntent().getStringExtra("initial_text");
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransactionBuilder = supportFragmentManager.beginTransaction();
                int id = binding.container.getId();
                Fragment placeSearchFragment = new PlaceSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("region_id", stringExtra);
                // The argument is added only when the caller supplied text, so the fragment sees a
                // missing key rather than null.
                if (initialText != null) {
                    bundle.putString("initial_text", initialText);
                }
                placeSearchFragment.setArguments(bundle);
                fragmentTransactionBuilder.replace(id, placeSearchFragment, (String) null);
                fragmentTransactionBuilder.commit();
            }
            setTitle(R.string.cd_search_place);
            // Runs on every creation, including after recreation, so an unloadable region always
            // closes the search.
            if (!RegionDatabases.ensureLoaded(stringExtra)) {
                finish();
                return;
            }
            return;
        }
        // When the region ID is absent, this logs the error and leaves the activity open with
        // nothing in its container.
        Logger3.logError("Region ID is missing");
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics2.logScreenView(this, "place_search", null);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        MathUtils.saveState(outState, this);
    }
}
