package hu.torsalor.menetrend.ui.secondary.updates;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import hu.torsalor.menetrend.R;

import kotlin.jvm.JvmClassMappingKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.activity.EdgeToEdge;
import unnamed.AdEventFactory;
import unnamed.Analytics2;
import unnamed.ComposeContent;
import unnamed.PackageUpdateViewModel;
import unnamed.ScreenContentLambda4;
import unnamed.UpdateActivityAction;

/**
 * The region data packages screen (drawer item 11): the schedules and offline maps of each region, with their
 * state, and the update, download and delete actions of PackageUpdateViewModel, drawn with Compose. An intent may
 * name a package to highlight ("highlighted_package").
 */
public final class UpdateActivity extends AppCompatActivity {
    public static final int SCREEN_ID = 11;

    public ViewModelLazy viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdEventFactory.getApp().initActivity(this);
        // Set before the Compose content below, so the content is created under this theme.
        setTheme(R.style.AppTheme_ActionBar);
        EdgeToEdge.enable(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The view model is built by UpdateActivityAction kind 2 from the creation extras.
        InitializerViewModelFactory factory = new InitializerViewModelFactory(
                new ViewModelInitializer(JvmClassMappingKt.getKotlinClass(PackageUpdateViewModel.class), new UpdateActivityAction(this, (byte) 2)));
        viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(PackageUpdateViewModel.class),
                this::getViewModelStore, () -> factory, this::getDefaultViewModelCreationExtras);

        ComposeContent.setContent(this, new ComposableLambdaImpl(-1842147601, true,
                new ScreenContentLambda4(this, viewModel, (byte) 8)));
        // Removal requests are confirmed in a dialog (kind 0), update outcomes are shown once (kind 1).
        PackageUpdateViewModel model = (PackageUpdateViewModel) viewModel.getValue();
        UpdateActivityAction onRemove = new UpdateActivityAction(this, (byte) 0);
        UpdateActivityAction onUpdate = new UpdateActivityAction(this, (byte) 1);
        model.events.observe(this, event -> onRemove.invoke(event));
        model.updates.observe(this, event -> onUpdate.invoke(event));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics2.logScreen(this, "updates", null);
    }
}
