/*
 * A Function0 whose behavior on invoke is picked by the kind byte. Depending on the kind, it logs
 * a click and dismisses a dialog, reports whether a favorite is picked, or builds a ViewModel
 * factory for a map fragment. The receiver is cast inside each branch, so its runtime type must
 * match the kind or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.node.LayoutNode;

import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.onboarding.OnboardingActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

public final class DeferredAction2 implements Function0 {
    /**
     * Only 2, 13, 16 and 22 are handled; every other value makes invoke return null.
     */
    public final byte kind;
    public final Object receiver;

    public DeferredAction2(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean result = true;
        File file = null;
        Object obj = null;
        int i = 0;
        Object receiver = this.receiver;
        switch (kind) {
            case 2:
                GpxExportDialog dialog = (GpxExportDialog) receiver;
                // The click event is logged before dismiss, so it is recorded even though the
                // dialog goes away right after.
                Analytics2.INSTANCE.logEvent("button_click", "gpx_cancel", null);
                dialog.dismiss();
                return Unit.INSTANCE;
            case 22:
                NearbySettingsDialog fragment = (NearbySettingsDialog) receiver;
                Analytics2.INSTANCE.logEvent("button_click", "nearby_settings_close", null);
                fragment.dismiss();
                return Unit.INSTANCE;
            case 13:
                // Returns Boolean true when a favorite selection is set and false when the current
                // value is null.
                if (((FavoriteSelection) ((PickedFavoriteViewModel) receiver)._pickedFavorite.getValue()) == null) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 16:
                MapFragment2 mapOwner = (MapFragment2) receiver;
                InitializerViewModelFactoryBuilder factoryBuilder = new InitializerViewModelFactoryBuilder();
                // The built factory has a single initializer, which maps MapLayerState to an
                // initializer made from the fragment with kind 7. The factory itself is the
                // result.
                MapLayerStateInitializer initializer = new MapLayerStateInitializer(mapOwner, (byte) 7);
                factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(MapLayerState.class), initializer);
                return factoryBuilder.build();
            default:
                return null;
        }
    }
}
