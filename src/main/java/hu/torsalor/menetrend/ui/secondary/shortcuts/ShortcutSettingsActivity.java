package hu.torsalor.menetrend.ui.secondary.shortcuts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;

import unnamed.ActivityUtils;
import unnamed.AdEventFactory;
import unnamed.Analytics2;
import unnamed.DateFormatter;
import unnamed.ShortcutRepository;

/**
 * Launcher shortcut settings (drawer item 12): the shortcuts of ShortcutRepository, each of which
 * can be added as a dynamic shortcut or pinned (SwitchingLambda case 2, MapperFunction case 16;
 * tier 2 and above).
 */
public final class ShortcutSettingsActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public static final int requestCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = App.instance;
        AdEventFactory.getApp().initActivity(this);

        setTheme(R.style.AppTheme);

        ActivityUtils.setup(this);
        DateFormatter.attach(this);
        // The list is rebuilt from the installed regions each time the screen opens.
        ShortcutRepository.INSTANCE.initShortcuts();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics2.logScreen(this, "shortcut_settings", null);
    }
}
