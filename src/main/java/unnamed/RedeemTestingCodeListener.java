package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import hu.torsalor.menetrend.config.entities.data.Region;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Redeems a testing code typed in the settings (the "redeem_testing_code" preference): a code
 * that some region of the data config lists in its testing_codes joins this device's codes (the
 * string set "testing_codes" of the app preferences, and the list LazyListHolder already read), so
 * that region shows; any other code is refused. Either way a short message says which.
 */
public class RedeemTestingCodeListener implements InputListener {
    private final Fragment fragment;
    private final Context context;

    public RedeemTestingCodeListener(Fragment fragment) {
        this.fragment = fragment;
        this.context = null;
    }

    public RedeemTestingCodeListener(Context context) {
        this.fragment = null;
        this.context = context;
    }

    @Override
    public void onInput(String text) {
        Context context = this.context != null ? this.context : fragment.getContext();
        String code = text == null ? "" : text.trim().toUpperCase(Locale.ROOT);
        boolean known = false;
        for (Region region : AppContainer.INSTANCE.getRegions().getRegions()) {
            List<String> codes = region.getTestingCodes();
            known |= codes != null && codes.contains(code);
        }
        if (known) {
            SharedPreferences prefs = AdEventFactory.getApp().preferences.prefs;
            Set<String> stored = new HashSet<>(prefs.getStringSet("testing_codes", new HashSet<>()));
            stored.add(code);
            prefs.edit().putStringSet("testing_codes", stored).apply();
            List active = LazyListHolder.getList();
            if (!active.contains(code)) {
                active.add(code);
            }
        }
        if (context != null) {
            Toast.makeText(context, known ? R.string.testing_code_accepted : R.string.testing_code_unknown, Toast.LENGTH_SHORT).show();
        }
    }
}
