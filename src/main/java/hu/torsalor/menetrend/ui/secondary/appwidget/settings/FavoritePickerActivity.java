/*
 * Hosts a Compose screen backed by a region search view model and ties system back presses to it.
 * It finishes at once unless the native layer reports load state 1. Otherwise it builds the view
 * model and registers a back callback whose starting enabled state comes from whether a folder
 * below the top is open. It then gives that callback and the view model holder to the content.
 */
package hu.torsalor.menetrend.ui.secondary.appwidget.settings;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.activity.ComponentActivity;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;

import transit.impl.vegas.Native;

import unnamed.ComposeContentLambda;
import androidx.activity.EdgeToEdge;
import unnamed.AdEventFactory;
import unnamed.PlaceMenuHelper;
import unnamed.ActivityViewModelOwner;
import unnamed.FavoritePickerBackCallback;
import unnamed.ComposeContent;
import unnamed.SimpleViewModelFactory;
import unnamed.RegionSearchViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.DateFormatter;

public final class FavoritePickerActivity extends ComponentActivity {
    // Read by the screen's lambdas when they first touch this class; carries no value.
    public static final int ZERO = 0;


    public RegionSearchViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = App.instance;
        AdEventFactory.getApp().initActivity(this);

        setTheme(R.style.AppTheme);

        EdgeToEdge.enable(this);
        DateFormatter.attach(this);

        // This check comes after the common setup but before any view model is built, so nothing
        // depending on the native code is created when it is not ready. finish plus return leaves
        // the activity without content.
        if (Native.loadState != 1) {
            finish();
            return;
        }

        SimpleViewModelFactory factory = new SimpleViewModelFactory((byte) 0x19);
        // PlaceMenuHelper stands in for ViewModelLazy here. It takes the same store, factory and
        // extras producers plus a kind byte, and is read through getValue.
        PlaceMenuHelper regionSearchVM = new PlaceMenuHelper(Reflection.getOrCreateKotlinClass(RegionSearchViewModel.class),
                new ActivityViewModelOwner(this, (byte) 0), factory,
                new ActivityViewModelOwner(this, (byte) 1), (byte) 0x15);
        // Stored in a field so code in this class outside onCreate can reach the same instance.
        viewModel = (RegionSearchViewModel) regionSearchVM.getValue();

        // Read once here: whether a folder below the top is open enables the back callback; later
        // changes reach it through the content's effect (SuspendBlock kind 3), not this argument.
        boolean inFolder = ((RegionSearchViewModel) regionSearchVM.getValue()).lazyValue.getValue();
        FavoritePickerBackCallback callback = new FavoritePickerBackCallback(this, regionSearchVM, inFolder);
        // Registering with this activity as lifecycle owner means the dispatcher removes the
        // callback when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);

        // The content gets the same callback instance that was registered, so it can change the
        // enabled state of the live callback.
        ComposeContent.setContent(this, new ComposableLambdaImpl(1610552057, true, new ComposeContentLambda(
                callback, regionSearchVM, this, (byte) 8)));
    }
}
