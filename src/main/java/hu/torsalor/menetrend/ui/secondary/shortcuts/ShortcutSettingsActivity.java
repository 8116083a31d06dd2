package hu.torsalor.menetrend.ui.secondary.shortcuts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;

import androidx.activity.EdgeToEdge;
import unnamed.AdEventFactory;
import unnamed.Analytics2;
import unnamed.ComposeContent;
import unnamed.DateFormatter;
import unnamed.MapperFunction;
import unnamed.ScreenRow;
import unnamed.ShortcutSpec;
import unnamed.ShortcutRepository;
import unnamed.SimpleScreenKt;
import unnamed.SwitchingLambda;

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

        EdgeToEdge.enable(this);
        DateFormatter.attach(this);
        // The list is rebuilt from the installed regions each time the screen opens.
        ShortcutRepository.INSTANCE.initShortcuts();
        // Each shortcut: a tap adds it to the launcher's shortcuts, the row below pins it to the home screen.
        List<ScreenRow> rows = new ArrayList<>();
        rows.add(new ScreenRow.Header(getString(R.string.drawer_item_shortcuts)));
        for (ShortcutSpec spec : ShortcutRepository.INSTANCE.getShortcuts()) {
            rows.add(new ScreenRow.Item(spec.getLabel(), getString(R.string.shortcut_settings_add_hint),
                    () -> new SwitchingLambda(this, spec, (byte) 2).invoke(ShortcutRepository.INSTANCE)));
            rows.add(new ScreenRow.Action(getString(R.string.shortcut_settings_pin_format, spec.getLabel()),
                    () -> new MapperFunction((byte) 16).invoke(spec)));
        }
        ComposeContent.setContent(this, new ComposableLambdaImpl(-1336215740, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    SimpleScreenKt.SimpleScreen(rows, composer, 0);
                    return Unit.INSTANCE;
                }));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics2.logScreen(this, "shortcut_settings", null);
    }
}
